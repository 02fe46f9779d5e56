#!/usr/bin/env bash
# Makes AAR dependencies usable by javac, aapt and Robolectric in a plain Maven build. Maven runs it
# (exec-maven-plugin, generate-sources) with the build folder and two ':'-separated lists of AAR
# files in class-path order, from dependency:build-classpath: $1 = build folder,
# $2 = runtime class path, $3 = test class path.
#  1. unpacks each AAR once into target/aars/NNN-name/ (NNN = Maven's order = resource priority)
#  2. puts the classes of its classes.jar and libs/*.jar into target/classes (test-only AARs:
#     target/test-classes), so they are on the compile and test class paths
#  3. aapt: app res + every AAR's res (overlays) -> app R.java, target/resources.ap_ (Robolectric)
#  4. one tiny R class per library package and own module package: empty subclasses of the app's R
#     classes; R2 (ButterKnife ids) for the modules that use it: constant copies of R.id
set -euo pipefail
T=$1; shift; A=$T/aars; GEN=$T/generated-sources/aapt; OUT=$T/aapt-out
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "aars.sh: needs Debian's aapt and $FW: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
unz() { # unz ZIP DIR: Debian's unzip if there, else the JDK's jar tool
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else z=$(realpath "$1"); (cd "$2" && jar xf "$z"); fi; }
fix_res() { # fix_res RESDIR: rewrite what aapt (v1, linked against API 29) rejects in aapt2-era res
  local r=$1
  # res qualified for API 30+ may name framework resources API 29 lacks: drop (fallbacks remain)
  find "$r" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -print -exec rm -rf {} + |
    sed 's/^/aars.sh: dropped /'
  # forward references to ids declared later in the same file
  find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
  find "$r" -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' \
    -e '/<attr [^>]*name="android:/s# format="[^"]*"##' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' \
    -e 's#android:lStar=#android_lStar=#' \
    -e 's#<attr name="riv_corner_radius"/>#<attr format="dimension" name="riv_corner_radius"/>#' {} +
  if grep -rqs '<macro ' "$r"; then    # aapt2's compile-time <macro>s: expand them
    grep -rho '<macro name="[^"]*">[^<]*</macro>' "$r" | sed -e 's/[\\&|]/\\&/g' \
      -e 's#<macro name="\([^"]*\)">\([^<]*\)</macro>#s|@macro/\1\\([<"]\\)|\2\\1|g#' > "$r.macros.sed"
    find "$r" -name '*.xml' -exec sed -i -e '/<macro name=/d' -f "$r.macros.sed" {} +
  fi
}
jetify() { # jetify JAR: android.support.* -> androidx.* in place (served Jetifier, tools/Jetify.java)
  java -cp "$T/jetifier/*" tools/Jetify.java "$1" "$1.x.jar" && mv "$1.x.jar" "$1"; }
mkdir -p "$A" "$T/classes" "$T/test-classes"
IFS=: read -r -a MAIN <<< "${1:-}"; IFS=: read -r -a ALL <<< "${2:-}"
RES=(); ASSETS=(); PKGS=(); i=0
for f in "${ALL[@]}"; do
  d=$A/$(printf %03d $i)-$(basename "$f" .aar); i=$((i+1))
  dest=$T/test-classes
  for m in "${MAIN[@]}"; do if [ "$m" = "$f" ]; then dest=$T/classes; fi; done
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unz "$f" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then
      case "$d" in *rxlifecycle-*) jetify "$j";; esac; unz "$j" "$dest"; fi; done
    if [ -d "$d/res" ]; then fix_res "$d/res"; fi
    touch "$d/.done"
  fi
  if [ "$dest" != "$T/classes" ]; then continue; fi    # test-only AARs: classes only
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then ASSETS+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
# support-library jars that Maven copied (not on the class path as they are): jetify, then unpack
for j in "$T"/support-jars/*.jar; do
  if [ -f "$j" ] && [ ! -f "$j.done" ]; then jetify "$j"; unz "$j" "$T/classes"; touch "$j.done"; fi
done
rm -rf "$T/app-res" "$OUT"; mkdir -p "$T/app-res" "$OUT" "$GEN"
if [ -d src/main/res ]; then cp -r src/main/res/. "$T/app-res/"; fix_res "$T/app-res"; fi
if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets "${ASSETS[@]}"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I "$FW" -S "$T/app-res" "${RES[@]}" "${ASSETS[@]}" -J "$OUT" -F "$T/resources.ap_"
# Library R classes: the JVM resolves a static field through superclasses, so
# androidx.appcompat.R$attr.colorPrimary (in appcompat's bytecode) finds the app's merged id.
APP=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
APP_R=$OUT/${APP//.//}/R.java
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$APP_R"
TYPES=$(grep -o 'public static class [a-z_]* {' "$APP_R" | cut -d' ' -f4)
OWN=(com.garrenex.master.appcommon com.garrenex.master.common com.garrenex.master.find
  com.garrenex.master.gamification com.garrenex.master.live com.garrenex.master.login
  com.garrenex.master.mine com.garrenex.master.play com.garrenex.master.purchased
  com.garrenex.master.study com.garrenex.logic.coms com.garrenex.masterphone.payshare
  com.miterix.xphotoview com.umeng)
for pkg in "${PKGS[@]}" "${OWN[@]}"; do
  if [ "$pkg" = "$APP" ]; then continue; fi
  mkdir -p "$OUT/${pkg//.//}"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$OUT/${pkg//.//}/R.java"
done
IDS=$(sed -n '/public static class id {/,/^    }/p' "$APP_R" | grep 'public static final int')
for pkg in com.garrenex.master.find com.garrenex.master.live com.garrenex.master.mine \
    com.garrenex.master.play com.garrenex.masterphone.payshare; do
  { echo "package $pkg;"; echo "public final class R2 {"; echo "  public static final class id {"
    echo "$IDS"; echo "  }"; echo "}"; } > "$OUT/${pkg//.//}/R2.java"
done
# copy only the R.java files that changed, so that javac does not recompile everything every time
(cd "$GEN" && find . -name 'R*.java') | while read -r r; do if [ ! -f "$OUT/$r" ]; then rm "$GEN/$r"; fi; done
(cd "$OUT" && find . -name 'R*.java') | while read -r r; do
  if ! cmp -s "$OUT/$r" "$GEN/$r"; then mkdir -p "$(dirname "$GEN/$r")"; cp "$OUT/$r" "$GEN/$r"; fi
done
echo "aars.sh: $i AARs, $((${#RES[@]} / 2)) res dirs, R for $APP + ${#PKGS[@]} library packages"
