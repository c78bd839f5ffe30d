#!/usr/bin/perl
# fixres.pl FWATTRS OUTLIST DIR... : make copied AAR res/ dirs compilable by Debian aapt v1 (edits in place).
# FWATTRS: file with framework attr names known to framework-res.apk (one a line)
# OUTLIST: written with "Styleable attr" pairs whose android:attr was dropped (for rpatch.pl)
use strict; use warnings; use File::Find;
my ($fw, $outlist, @dirs) = @ARGV;
my %known; open my $k, '<', $fw or die "$fw: $!"; while (<$k>) { chomp; $known{$_} = 1 } close $k;
my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, @dirs);
sub slurp { local $/; open my $f, '<', $_[0] or die; my $t = <$f>; close $f; $t }
my (%macro, %dropped);
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
  my $t = slurp($f);
  while ($t =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { $macro{$1} = $2; }
}
for my $f (@files) {
  my $t = slurp($f); my $o = $t;
  if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
    $t =~ s/<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*//sg;                      # <macro> unknown to aapt v1
    $t =~ s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;           # <id/> -> <item type="id"/>
    $t =~ s/<font name="([^"]+)">(.*?)<\/font>/<item type="font" name="$1">$2<\/item>/sg;  # value alias of a font
    $t =~ s/<dimen name="([^"]+)">\s*([0-9.]+%p?)\s*<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    $t =~ s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;    # no re-format of framework attrs
    $t =~ s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g;
    # framework attrs newer than framework-res.apk (e.g. android:lStar, API 31) inside declare-styleable
    $t =~ s{(<declare-styleable\s+name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)}{
      my ($open, $sty, $body, $close) = ($1, $2, $3, $4);
      $body =~ s{<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>\s*}{ $known{$1} ? $& : do { $dropped{"$sty $1"} = 1; '' } }ge;
      "$open$body$close" }sge;
  }
  for (1..5) { last unless $t =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; }
  if ($t ne $o) { open my $w, '>', $f or die; print $w $t; close $w; }
}
open my $ol, '>', $outlist or die; print $ol "$_\n" for sort keys %dropped; close $ol;
