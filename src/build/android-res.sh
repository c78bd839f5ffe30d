#!/bin/bash
# Android resource + AAR step for a plain Maven build (runs from exec-maven-plugin in generate-sources).
# Inputs : target/aar-files/main/*.aar and target/aar-files/test/*.aar (copied by maven-dependency-plugin)
#          src/main/AndroidManifest.xml, src/main/res
# Outputs: target/classes/**            <- classes.jar (+ libs/*.jar) of every runtime AAR
#          target/test-classes/**       <- classes.jar of test-only AARs (androidx.test:monitor, ...)
#          target/generated-sources/r   <- R.java for the app package and for every AAR package (same ids)
#          target/aapt/resources.ap_    <- compiled resources (binary) for Robolectric
#          target/test-classes/com/android/tools/test_config.properties  <- tells Robolectric where they are
set -euo pipefail
BASE=$1; PKG=$2
T=$BASE/target; SRC=$(dirname "$0")
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f $FW ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# up to date? (nothing newer than the last run's stamp among the inputs) -> skip, so R.java is not rewritten
STAMP=$T/aapt/.stamp
if [ -f $STAMP ] && [ -f $T/test-classes/com/android/tools/test_config.properties ] && [ -z "$(find $BASE/src/main/res \
     $BASE/src/main/AndroidManifest.xml $T/aar-files $SRC -newer $STAMP -print -quit)" ]; then
  echo "android-res: up to date"; exit 0
fi

# 1. unzip the AARs copied by maven-dependency-plugin; their classes onto the class path (main + test)
rm -rf $T/aars; mkdir -p $T/classes $T/test-classes
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for f in $T/aar-files/$kind/*.aar; do
    [ -f "$f" ] || continue
    d=$T/aars/$kind/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d
  done
  for d in $T/aars/$kind/*/; do
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $dest
    for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $dest; done
  done
  rm -f $dest/META-INF/MANIFEST.MF   # keep META-INF/*.kotlin_module (Kotlin needs them), drop the jars' manifests
done

# 2. library res/ copies, fixed up for aapt v1
W=$T/aapt; rm -rf $W $T/generated-sources/r; mkdir -p $W/res $T/generated-sources/r
S=""; P=""
for d in $T/aars/main/*/; do
  n=$(basename $d)
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  P="$P:$p"
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then cp -r $d/res $W/res/$n; S="$S -S $W/res/$n"; fi
done
# resources for API 30+ only (values-v31, color-v31 ...) use framework resources that framework-res.apk (API 29) lacks
find $W/res -mindepth 2 -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
aapt dump resources $FW | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's|android:attr/||' | sort -u > $W/fw-attrs.txt
perl $SRC/fixres.pl $W/fw-attrs.txt $W/dropped.txt $W/res
# ids referenced as @id/x (without @+id) somewhere: aapt2 tolerates, aapt v1 needs them declared
mkdir -p $W/res/_ids/values
{ echo '<resources>'; grep -rhoE '"@id/[A-Za-z0-9_.]+"' $BASE/src/main/res $W/res | sed -E 's/"@id\/([^"]*)"/\1/' | sort -u \
  | sed -E 's/(.*)/  <item type="id" name="\1"\/>/'; echo '</resources>'; } > $W/res/_ids/values/ids.xml

# 3. aapt: app res first (wins), then libraries as overlays; R.java for app + every AAR package
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $BASE/src/main/AndroidManifest.xml -S $BASE/src/main/res $S -S $W/res/_ids \
  -I $FW -J $T/generated-sources/r --extra-packages ${P#:}:com.google.android.libraries.places -F $W/resources.ap_
perl $SRC/rpatch.pl $W/dropped.txt $(find $T/generated-sources/r -name R.java)

# 4. Robolectric build-system properties (read from the test class path)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=$PKG
EOP
# 5. BuildConfig of the app package (this build is a debug build)
B=$T/generated-sources/r/$(echo $PKG | tr . /); mkdir -p $B
printf 'package %s;\n\npublic final class BuildConfig {\n    public static final boolean DEBUG = true;\n    public static final String APPLICATION_ID = "%s";\n}\n' $PKG $PKG > $B/BuildConfig.java
touch $STAMP
echo "android-res: $(echo ${P#:} | tr ':' '\n' | wc -l) AAR packages, R.java in target/generated-sources/r, resources in $W/resources.ap_"
