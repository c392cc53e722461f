#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: android-prebuild.sh <basedir> <build dir>
# 1. extracts every AAR copied by maven-dependency-plugin (<build dir>/aar-files/{compile,test})
#    into <build dir>/aar/<name>/, and the classes.jar (+ libs/*.jar) contents into
#    <build dir>/classes (compile scope) or <build dir>/test-classes (test-only AARs);
# 2. runs Debian's aapt over the app res + every android.support-based AAR's res -> R.java for
#    the app package and every library package, plus <build dir>/resources.ap_;
#    the AndroidX AARs that utilcode and easypermissions need give classes only,
#    their res would clash with android.support's; their R classes are made from the same ids;
# 3. makes com.alvavia.commonlib.R2 (ButterKnife library copy of R) from the generated R;
# 4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
B=$1; T=$2
APP_PKG=com.alvavia.solidwaste
OWN_EXTRA=com.alvavia.commonlib:com.alvavia.erp.baselib:com.alvavia.hardware
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

mkdir -p "$T/classes" "$T/test-classes" "$T/aar"
res_args=(-S "$B/src/main/res")
pkgs=()
for scope in compile test; do
  for f in "$T"/aar-files/$scope/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    if [ $scope = test ] && [ -e "$T/aar-files/compile/$n.aar" ]; then continue; fi
    d="$T/aar/$n"
    if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f"); touch "$d/.done"
    fi
    out="$T/classes"; [ $scope = test ] && out="$T/test-classes"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && jar xf "$j")
    done
    rm -rf "$out/META-INF/MANIFEST.MF"
    if [ $scope = compile ]; then
      case $n in
        androidx.*) ;;
        *) if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi ;;
      esac
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$p" ] && pkgs+=("$p")
    fi
  done
done
# FragmentUtils of utilcode is replaced by the support-typed one in stubs/
rm -f "$T"/classes/com/blankj/utilcode/util/FragmentUtils*.class
extra=$(printf '%s\n' "$OWN_EXTRA" "${pkgs[@]}" | tr ':' '\n' | grep -v "^$APP_PKG\$" | sort -u | paste -sd: -)
assets_args=(); [ -d "$B/src/main/assets" ] && assets_args=(-A "$B/src/main/assets")
gen="$T/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets_args[@]}" \
  -I "$FW" -J "$gen" --extra-packages "$extra" -F "$T/resources.ap_"
# R2 for ButterKnife library-module code: same ids, class renamed
sed 's/^public final class R {/public final class R2 {/' "$gen/com/alvavia/commonlib/R.java" > "$gen/com/alvavia/commonlib/R2.java"
# Robolectric "build system API" config (binary resources)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
echo "android-prebuild: $(ls "$T/aar" | wc -l) AARs, R for $APP_PKG:$extra"
