#!/usr/bin/perl
# rpatch.pl DROPPEDLIST R.java... : re-add R.styleable.<S>_android_<attr> fields dropped by fixres.pl,
# aliased to the library's own <S>_<attr> index (e.g. ColorStateListItem_android_lStar -> ColorStateListItem_lStar).
use strict; use warnings;
my ($list, @rs) = @ARGV; my @d;
open my $l, '<', $list or die; while (<$l>) { chomp; push @d, [split / /] if $_ } close $l;
for my $r (@rs) {
  local $/; open my $f, '<', $r or die; my $t = <$f>; close $f; my $add = '';
  for my $p (@d) {
    my ($s, $a) = @$p;
    next if $t =~ /\b${s}_android_${a}\b/;
    if ($t =~ /public static (final )?int ${s}_${a}\s*=\s*(\d+);/) { $add .= "        public static ".($1//'')."int ${s}_android_${a} = $2;\n"; }
    else { die "rpatch: $r has no ${s}_${a} to alias ${s}_android_${a}\n"; }
  }
  next unless $add;
  $t =~ s/(public static final class styleable \{\n)/$1$add/ or die "no styleable class in $r";
  open my $w, '>', $r or die; print $w $t; close $w;
}
