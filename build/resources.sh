#!/usr/bin/env bash
# Resource step of the Maven build (run in generate-sources, after the AARs are copied):
#  1. copies src/main/java to target/main-src without the files named in the exclude list;
#  2. unzips each AAR's classes (and its libs/*.jar) into target/classes;
#  3. copies each AAR's res/ and rewrites the three forms Debian's aapt 1 rejects;
#  4. runs aapt: the resource apk that Robolectric loads and the libraries' R classes.
# Usage: build/resources.sh <project dir> <build dir> "<comma-separated excludes>"
set -euo pipefail
base=$1; out=$2; excludes=${3:-}
aars=$out/aars; libres=$out/aar-res; gen=$out/generated-sources/r

# 1. the sources that compile (the exclude list is in the pom)
rm -rf "$out/main-src"; mkdir -p "$out/main-src"
(cd "$base/src/main/java" && find . -type f) | sed 's#^\./##' | sort > "$out/main-src.all"
printf '%s\n' "$excludes" | tr ',' '\n' | sed 's/^[[:space:]]*//;s/[[:space:]]*$//' | grep -v '^$' | sort > "$out/main-src.excluded" || true
comm -23 "$out/main-src.all" "$out/main-src.excluded" > "$out/main-src.list"
tar -C "$base/src/main/java" -cf - -T "$out/main-src.list" | tar -C "$out/main-src" -xpf -

# 2. and 3. the AARs, once per version
stamp=$out/aar-res/.done-$(ls "$aars" | md5sum | cut -c1-8)
if [ ! -f "$stamp" ]; then
  rm -rf "$libres"; mkdir -p "$libres" "$out/classes"
  for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar); dir=$libres/$name; mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # META-INF is left out but for the Kotlin module files (top-level functions)
      [ -f "$jar" ] && { unzip -qq -o "$jar" -x 'META-INF/*' -d "$out/classes"; unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$out/classes"; } 2>/dev/null || true
    done
    rm -rf "$dir/classes.jar" "$dir/libs"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="$1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="$1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    fi
  done
  touch "$stamp"
fi

# 4. aapt
# LoginActivity reads default_web_client_id through FirebaseUI Auth's R, a library not on the class path
packages=$( (echo com.firebase.ui.auth; for m in "$libres"/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2; done) | sort -u | paste -sd: -)
resdirs=()
for d in "$libres"/*/res; do [ -d "$d" ] && resdirs+=(-S "$d"); done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J "$gen" -F "$out/app.ap_"
# the app's own R is the committed src/main/java/com/chat/assistant/R.java
rm -f "$gen/com/chat/assistant/R.java"
