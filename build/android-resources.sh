#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET/aars, rewrites what Debian's aapt (v1) cannot read
# in copies of their resources, links them with the app's resources against framework-res.apk,
# writes R.java for the app and every library package, and points Robolectric at the result.
set -euo pipefail
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
APP=extra.volumeboosters.bassbooster.superloud.equalizer
rm -rf "$T/aar" "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-res" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
args=() pkgs=()
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "$T/aar/$n"
  [ -d "$T/aar/$n/res" ] && [ -n "$(ls -A "$T/aar/$n/res")" ] || continue
  cp -r "$T/aar/$n/res" "$T/aar-res/$n"
  find "$T/aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$T/aar-res/$n" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  args+=(-S "$T/aar-res/$n")
  pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$T/aar/$n/AndroidManifest.xml" | head -1)")
done
IFS=:
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "${pkgs[*]}"
unset IFS
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=$APP
PROPS
