#!/usr/bin/env bash
# Build step that Maven runs in generate-sources, after maven-dependency-plugin has copied every AAR
# into target/aar: it unpacks each AAR, puts its classes into target/classes (Maven puts no AAR on a
# class path), links R for the app and for each library with Debian's aapt, and writes the
# test_config.properties through which Robolectric finds the manifest and the resource apk.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools $t/aar-ids/values
res=()
packages=()
for aar in $t/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $t/classes -x 'META-INF/*'
  done
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$dir/res" ]; then
    # What Debian's aapt v1 cannot read: <id name="x"/>, and a format on an android: attribute
    # inside a styleable.
    find "$dir/res" -path '*values*' -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
       s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
       s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    res+=(-S "$dir/res")
  fi
done

# Every @+id/ of the libraries, declared once, for the ones that material uses before declaring.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$t"/aar/*/res 2>/dev/null | sort -u |
    sed -E 's|@\+id/(.*)|    <item type="id" name="\1"/>|'
  echo '</resources>'
} > $t/aar-ids/values/ids.xml

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -S $t/aar-ids \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -J $t/generated-sources/r \
  -F $t/resources.ap_

cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.jalnoria.eber.driver
EOF
