#!/bin/bash
# Resource step (generate-sources): unpacks the AARs that maven-dependency-plugin copied, puts their classes on
# the classpath, compiles and links every res/ dir with Debian's aapt2 (app last, ids pinned by the hand-written
# R$*.java classes), writes the R classes and Robolectric's test_config.properties.
# Usage: resources.sh BASEDIR BUILD_DIR
set -euo pipefail
BASE=$1 B=$2
W=$B/res-work
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
SRC=("$BASE/src/main/java" "$BASE/stubs/banner/java")
rm -rf "$W" "$B/generated-sources/r"
mkdir -p "$W/aar" "$W/flat" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"

unpack() { # AAR, CLASSES_DIR: unzip the AAR, its classes.jar and libs/*.jar into the classes dir
  local d=$W/aar/$(basename "$1" .aar)
  unzip -q -o "$1" -d "$d"
  [ -f "$d/AndroidManifest.xml" ] || return 0
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$2"
  done
  return 0
}
for a in "$B"/aar/main/*.aar; do unpack "$a" "$B/classes"; done
for a in "$B"/aar/test/*.aar; do
  [ -f "$B/aar/main/$(basename "$a")" ] || unpack "$a" "$B/test-classes"
done
rm -f "$B/classes/META-INF/MANIFEST.MF" "$B/test-classes/META-INF/MANIFEST.MF"

RES=() LINK=()
for d in "$W"/aar/*/; do
  [ -f "$d/AndroidManifest.xml" ] && [ -d "$d/res" ] || continue
  n=$(basename "$d")
  aapt2 compile --dir "$d/res" -o "$W/flat/$n.zip"
  RES+=("$d/res") LINK+=(-R "$W/flat/$n.zip")
done
if [ -d "$BASE/src/main/res" ]; then
  aapt2 compile --dir "$BASE/src/main/res" -o "$W/flat/app.zip"
  RES+=("$BASE/src/main/res") LINK+=(-R "$W/flat/app.zip")
fi

python3 "$BASE/build/rids.py" ids "${SRC[@]}" -- "${RES[@]}" > "$W/stable-ids.txt"
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt2 link -o "$B/resources.ap_" --manifest "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  --auto-add-overlay "${LINK[@]}" "${ASSETS[@]}" --stable-ids "$W/stable-ids.txt" \
  --java "$B/generated-sources/r" --custom-package generated.res --output-text-symbols "$B/R.txt"
python3 "$BASE/build/rids.py" check "$B/R.txt" "${SRC[@]}"

# The whole table's R lives in generated.res; each library package gets a small R of subclasses, minus the
# types that a hand-written R$<type>.java already holds (Glide's string).
R=$B/generated-sources/r
sed -i 's/public static final class /public static class /' "$R/generated/res/R.java"
for d in "$W"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  dir=$R/${pkg//.//}
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $(awk '{print $2}' "$d/R.txt" | sort -u); do
      [ -f "$BASE/src/main/java/${pkg//.//}/R\$$t.java" ] && continue
      echo "  public static final class $t extends generated.res.R.$t {}"
    done
    echo "}"
  } > "$dir/R.java"
done

cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.lanvatec
EOF
