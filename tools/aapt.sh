#!/bin/bash
# Unpacks the AARs that Maven copied: their classes go on the class path, their resources
# with the app's through aapt into R classes and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
X=$T/aar/x
rm -rf $X
mkdir -p $X $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res=
pkgs=
for scope in main test; do
  out=$T/classes
  [ $scope = test ] && out=$T/test-classes
  for a in $T/aar/$scope/*.aar; do
    d=$X/$(basename $a .aar)
    unzip -qo $a -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
      [ -f $j ] && unzip -qo $j -d $out
    done
    [ $scope = main ] || continue
    [ -d $d/res ] && res="$res -S $d/res"
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  done
done
# Three constructs that aapt v1 rejects, rewritten with the same meaning.
find $X -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find $X -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res $res -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r --custom-package chuao.vbnhoaw.vbaosdwd \
  --extra-packages "$(echo ${pkgs#:} | tr ':' '\n' | sort -u | paste -sd:)" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=chuao.vbnhoaw.vbaosdwd
P
