#!/usr/bin/env bash
# Makes R (the app's and the AARs') and the resource package that Robolectric reads, and puts the
# AARs' classes on the class path (the test AARs' on the test class path). Run by mvn.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for file in $t/aar-test/*.aar; do
  unzip -p "$file" classes.jar > $t/aar-test/classes.jar && unzip -qo $t/aar-test/classes.jar '*.class' -d $t/test-classes
done
res=() pkgs=()
for file in $t/aar/*.aar; do
  aar=$t/aar/$(basename "$file" .aar)
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  unzip -qo "$aar/classes.jar" '*.class' -d $t/classes
  if [ -d "$aar/res" ]; then
    res+=(-S "$aar/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$t/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=anddea.youtube.music
PROPS
