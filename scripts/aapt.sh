#!/usr/bin/env bash
# Usage: aapt.sh <basedir>  — compiles app res + every unpacked AAR's res with aapt v1.
# Outputs: target/generated-sources/r (R.java for app + each library package), target/resources.apk,
#          target/test-classes/com/android/tools/test_config.properties (for Robolectric)
set -euo pipefail
B="$(cd "$1" && pwd)"
T="$B/target"
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
# app res copy: aapt v1 has no 'navigation' resource type -> nav graphs become xml resources
# (@navigation/x -> @xml/x); R.navigation ids are aliases of them (scripts/PublicXml.java)
APP_RES="$T/app-res"; rm -rf "$APP_RES"; cp -r "$B/src/main/res" "$APP_RES"
# aapt v1 creates no id on a plain forward @id/ reference
grep -rl '"@id/' "$APP_RES" | xargs -r sed -i 's#"@id/#"@+id/#g' || true
NAV_NAMES=()
if [ -d "$APP_RES/navigation" ]; then
  mkdir -p "$APP_RES/xml"
  for f in "$APP_RES"/navigation/*.xml; do n=$(basename "$f" .xml); NAV_NAMES+=("$n"); mv "$f" "$APP_RES/xml/"; done
  rmdir "$APP_RES/navigation"
  grep -rl '@navigation/' "$APP_RES" | xargs -r sed -i 's#@navigation/#@xml/#g' || true
fi
NAVS=$(IFS=:; echo "${NAV_NAMES[*]:-}")
"${JAVA:-java}" "$B/scripts/PublicXml.java" "$B/src/main/java/${APP_PKG//.//}/R.java" "$APP_RES" "$NAVS"
S_ARGS=(-S "$APP_RES")
PKGS=()
shopt -s nullglob
for d in "$T"/aars/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  has_res=; [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && has_res=1
  [ -n "$has_res" ] && S_ARGS+=(-S "$d/res")
  # an R class for every library that has resources or whose R.txt lists any (its code may read them)
  if [ -n "$has_res" ] || [ -s "$d/R.txt" ]; then
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
[ -d "$T/aapt1-extra-res" ] && S_ARGS+=(-S "$T/aapt1-extra-res")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
mkdir -p "$T/generated-sources/r" "$T/assets-merged"
# merge assets of app + libraries (app wins)
for d in "$T"/aars/*/assets; do cp -rn "$d"/. "$T/assets-merged/" 2>/dev/null || true; done
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets"/. "$T/assets-merged/"
# merged manifest: app manifest + components of the libraries (see ManifestMerge.java)
"${JAVA:-java}" "$B/scripts/ManifestMerge.java" "$B/src/main/AndroidManifest.xml" "$T/aars" "$T/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay \
  -M "$T/AndroidManifest.xml" "${S_ARGS[@]}" \
  -A "$T/assets-merged" \
  -I "$FW" ${EXTRA:+--extra-packages "$EXTRA"} \
  -J "$T/generated-sources/r" -F "$T/resources.apk"
# the app's R is the checked-in R.java (its ids pinned by public.xml above): drop aapt's copy
rm -f "$T/generated-sources/r/${APP_PKG//.//}/R.java"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$T/AndroidManifest.xml
android_merged_assets=$T/assets-merged
android_resource_apk=$T/resources.apk
android_custom_package=$APP_PKG
EOP
echo "aapt: ${#PKGS[@]} library packages"
