#!/usr/bin/env bash
# Unpack AARs, put their classes where javac/kotlinc/surefire see them, build the assets, run aapt,
# and write Robolectric's com/android/tools/test_config.properties.
# Args: <basedir> <build dir> <app package> <framework-res.apk> <own packages that get the same R, colon-separated>
set -euo pipefail
BASE="$1"; OUT="$2"; PKG="$3"; FRAMEWORK="$4"; OWN="$5"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"
ECHARTS_VERSION=6.1.0

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r"
rm -rf "$OUT/aar/unpacked" "$OUT/generated-sources/r"/*
mkdir -p "$OUT/aar/unpacked"

# unpack <aar> <classes destination>
unpack() {
  local aar="$1" dest="$2" name dir
  name="$(basename "$aar" .aar)"
  dir="$OUT/aar/unpacked/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  fi
  rm -f "$dest/META-INF/MANIFEST.MF"
  return 0
}

RES_ARGS=(-S "$APP_RES")
PACKAGES=()
for aar in "$OUT"/aar/main/*.aar; do
  unpack "$aar" "$OUT/classes"
  dir="$OUT/aar/unpacked/$(basename "$aar" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then RES_ARGS+=(-S "$dir/res"); fi
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  [ -n "$p" ] && PACKAGES+=("$p")
done
for aar in "$OUT"/aar/test/*.aar; do
  [ -f "$aar" ] && unpack "$aar" "$OUT/test-classes"
done

# vector-drawable and animated-vector-drawable share a package: de-duplicate
EXTRA="$(printf '%s\n' "${PACKAGES[@]}" ${OWN//:/ } | sort -u | paste -sd: -)"

# The app's assets: src/main/assets, and beside the chart page the ECharts browser build from npm
ECHARTS="$OUT/npm/echarts-$ECHARTS_VERSION.tgz"
if [ ! -f "$ECHARTS" ]; then
  command -v npm >/dev/null || { echo "npm missing: apt-get install -y npm" >&2; exit 1; }
  mkdir -p "$OUT/npm"
  (cd "$OUT/npm" && npm pack --prefer-offline --silent "echarts@$ECHARTS_VERSION" >/dev/null)
fi
ASSETS="$OUT/assets"
rm -rf "$ASSETS"
cp -R "$APP_ASSETS" "$ASSETS"
tar -xzf "$ECHARTS" -O package/dist/echarts.min.js > "$ASSETS/echart/model/echarts.min.js"

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" -A "$ASSETS" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  --custom-package "$PKG" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_"
# aapt also writes Manifest.java for the custom permission; the committed one stays
rm -f "$OUT/generated-sources/r/${PKG//.//}/Manifest.java"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$APP_RES
android_merged_assets=$ASSETS
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "prepare-android: ${#PACKAGES[@]} AARs, R for $PKG:$EXTRA"
