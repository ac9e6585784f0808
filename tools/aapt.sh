#!/usr/bin/env bash
# Runs in Maven's process-sources phase (maven-antrun-plugin <exec>), after maven-dependency-plugin
# has copied every resolved AAR to $TARGET/aar-files/<group>.<artifact>-<version>.aar.
#  0. each AAR is unzipped into $TARGET/aars/<group>.<artifact>-<version>/
#  1. classes.jar (+ libs/*.jar) of each AAR -> $TARGET/classes, which is on the kotlinc, javac and
#     surefire class paths (Maven itself never puts an AAR on a class path).
#  2. aapt (Debian's, v1) packages app res + every AAR's res into $TARGET/resources.ap_ and writes
#     R.java for the app package and for every AAR package that has resources (--extra-packages).
#  3. $TARGET/classes/com/android/tools/test_config.properties tells Robolectric (binary resources)
#     where the manifest and the .ap_ are.
# Each step is skipped when its inputs are older than its output, so incremental builds stay fast.
set -euo pipefail
: "${APP_PACKAGE:?}" "${FRAMEWORK_RES:?}" "${ANDROID_ALL_JAR:?}" "${BASEDIR:?}" "${TARGET:?}"
AARS="$TARGET/aars"
CLASSES="$TARGET/classes"
GEN="$TARGET/generated-sources/aapt"
AP="$TARGET/resources.ap_"
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
ASSETS="$BASEDIR/src/main/assets"
mkdir -p "$CLASSES" "$GEN"

newer_than() { # newer_than OUTPUT INPUT... : true if any input file is newer than OUTPUT (or OUTPUT missing)
  local out="$1"; shift
  [ -e "$out" ] || return 0
  [ -n "$(find "$@" -newer "$out" -print -quit 2>/dev/null)" ]
}

# ---- 0. unzip each AAR copied by maven-dependency-plugin into its own folder -----------------
mkdir -p "$AARS"
for aar in "$TARGET"/aar-files/*.aar; do
  [ -f "$aar" ] || continue
  d="$AARS/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    touch "$d"
  fi
done

# ---- 1. AAR classes onto the class path -------------------------------------------------------
STAMP="$TARGET/.aar-classes.stamp"
if newer_than "$STAMP" "$AARS"; then
  : > "$TARGET/aar-class-entries.txt"
  for jar in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -x 'META-INF/*' -d "$CLASSES" || [ $? -eq 11 ]   # 11 = nothing left after -x
    # Kotlin needs META-INF/<module>.kotlin_module to find top-level functions (extensions etc.)
    unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || [ $? -eq 11 ]
    unzip -Z1 "$jar" | grep -e '\.class$' -e '\.kotlin_module$' | sed "s|\$| $(basename "$(dirname "$jar")")|" >> "$TARGET/aar-class-entries.txt" || true
  done
  kmdups=$(awk '{print $1}' "$TARGET/aar-class-entries.txt" | grep 'kotlin_module$' | sort | uniq -d || true)
  if [ -n "$kmdups" ]; then
    echo "[aapt.sh] ERROR: two AARs ship the same Kotlin module file (top-level functions of one would be lost): $kmdups" >&2
    exit 1
  fi
  dups=$(awk '{print $1}' "$TARGET/aar-class-entries.txt" | sort | uniq -d | wc -l)
  if [ "$dups" -gt 0 ]; then
    echo "[aapt.sh] WARNING: $dups class files are in more than one AAR (last one unpacked wins); see $TARGET/aar-class-entries.txt" >&2
  fi
  touch "$STAMP"
fi

# ---- 2. aapt --------------------------------------------------------------------------------
# aapt v1 has no "navigation" resource type (only aapt2 has): compile a copy of the app res in
# which res/navigation*/ became res/xml*/ and @navigation/ became @xml/; R.navigation is added
# back to the generated R classes below as an alias of those R.xml ids.
APPRES="$TARGET/app-res"
NAV_NAMES=()
if [ -d "$RES" ] && newer_than "$APPRES" "$RES"; then
  rm -rf "$APPRES"; cp -r "$RES" "$APPRES"
  for nd in "$APPRES"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$APPRES/xml${nd##*/navigation}"; mkdir -p "$xd"; find "$nd" -maxdepth 1 -type f -exec mv {} "$xd"/ \;; rmdir "$nd"
  done
  grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g; s#@+navigation/#@+xml/#g'
  # forward @id references (aapt2 accepts them, aapt v1 wants @+id) -- not in values/
  find "$APPRES" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  touch "$APPRES"
fi
if [ -d "$RES" ]; then
  for f in "$RES"/navigation*/*.xml; do [ -f "$f" ] && NAV_NAMES+=("$(basename "$f" .xml)"); done
fi
# aapt2-only syntax in AAR res rewritten; android:* attrs newer than API 29 declared in android-extra.apk
AARRES="$TARGET/aar-res"
EXTRA_APK="$TARGET/android-extra.apk"
if newer_than "$EXTRA_APK" "$AARS" "$RES" "$BASEDIR/tools/sanitize_res.py"; then
  python3 "$BASEDIR/tools/sanitize_res.py" "$AARS" "$AARRES" "$FRAMEWORK_RES" "$ANDROID_ALL_JAR" "$EXTRA_APK" "$RES"
fi
RES_ARGS=()
[ -d "$APPRES" ] && RES_ARGS+=(-S "$APPRES")
for d in "$AARRES"/*/res; do [ -d "$d" ] && RES_ARGS+=(-S "$d"); done
PKGS=()
for d in "$AARS"/*/; do
  # a library needs its own R class when it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && PKGS+=("$pkg")
  fi
done
# the gallery and uploader libraries live in this source tree: their R classes come from the app's res
PKGS+=(zenrora.gallerylib com.zaltelor.uploader)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS+=(-A "$ASSETS")

if newer_than "$AP" "$MANIFEST" "$RES" "$EXTRA_APK" "$BASEDIR/tools/aapt.sh"; then
  rm -rf "$GEN"; mkdir -p "$GEN"
  echo "[aapt.sh] aapt package: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R.java for $APP_PACKAGE + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
  aapt package -f -m --auto-add-overlay --non-constant-id \
    --min-sdk-version 24 --target-sdk-version 35 \
    -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
    -I "$FRAMEWORK_RES" -I "$EXTRA_APK" \
    -J "$GEN" --extra-packages "$EXTRA" \
    -F "$AP.tmp" > "$TARGET/aapt.log" 2>&1 || { grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #0101' "$TARGET/aapt.log" >&2; exit 1; }
  mv "$AP.tmp" "$AP"
  # aapt v1 writes ~2.6 MB of javadoc into each R.java: strip it (-> ~0.6 MB each)
  find "$GEN" -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*.*?\*/}{}gs; s{\n\s*\n}{\n}g'
  # R.navigation.<graph> = R.xml.<graph> in every generated R.java
  if [ ${#NAV_NAMES[@]} -gt 0 ]; then
    find "$GEN" -name R.java | while read -r r; do
      nav="    public static final class navigation {"
      for n in $(printf '%s\n' "${NAV_NAMES[@]}" | sort -u); do
        nav="$nav public static final int $n = xml.$n;"
      done
      nav="$nav }"
      # insert before the last closing brace of class R
      sed -i '$ d' "$r" && printf '%s\n}\n' "$nav" >> "$r"
    done
  fi
fi

# ---- 3. Robolectric's test config (the same keys AGP writes for includeAndroidResources) -------
mkdir -p "$CLASSES/com/android/tools"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$AP"
  [ -d "$ASSETS" ] && echo "android_merged_assets=$ASSETS"
  echo "android_custom_package=$APP_PACKAGE"
} > "$CLASSES/com/android/tools/test_config.properties"
