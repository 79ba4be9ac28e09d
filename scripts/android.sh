#!/usr/bin/env bash
# Build step for Maven (generate-sources): puts the classes of the AARs that Maven copied to
# target/aar on the class paths, compiles the app's and the libraries' resources with aapt
# (R.java and resources.ap_) and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/tmp"
res_args=() packages=()
for aar in "$T"/aar/main/*.aar "$T"/aar/test/*.aar; do
  name=$(basename "$aar" .aar) dir="$T/aar/x/$name"
  unzip -q -o "$aar" -d "$dir"
  out="$T/classes"; [[ $aar == */test/* ]] && out="$T/test-classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  if [[ $aar == */main/* && -d $dir/res ]] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt reads older resource syntax than these AARs were written for.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=pelroto.zodiak
PROPS
