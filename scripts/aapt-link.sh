#!/usr/bin/env bash
# aapt-link.sh <basedir> <builddir>
# Links app + AAR resources with Debian's aapt (v1) into <builddir>/resources.ap_,
# pinning the app's resource ids to the hand-written src/main/java/<pkg>/R.java
# (via a generated res/values/public.xml) and generating R.java for every AAR
# package into <builddir>/generated-sources/aapt (the app's own R is NOT generated).
set -euo pipefail
BASE=$1
T=$2
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
APP_R="$BASE/src/main/java/${APP_PKG//.//}/R.java"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
W="$T/aapt"
GEN="$T/generated-sources/aapt"

# Up to date? (nothing that feeds aapt is newer than the last resources.ap_) -> keep outputs, skip.
if [ -f "$T/resources.ap_" ] && [ -d "$GEN" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$APP_R" \
      "$T/aar-files" "$T/aar-test-files" "$0" -newer "$T/resources.ap_" -print -quit 2>/dev/null)" ]; then
  echo "aapt-link: up to date"; exit 0
fi
rm -rf "$W" "$GEN"
mkdir -p "$W/pass1" "$GEN"

# Explode the AARs copied by maven-dependency-plugin: target/aar/<artifactId-version>/{classes.jar,res,AndroidManifest.xml,...}
explode() { # <dir of .aar files> <dest>
  rm -rf "$2"; mkdir -p "$2"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do [ -e "$f" ] || continue; n=$(basename "$f" .aar); mkdir -p "$2/$n"; unzip -qo "$f" -d "$2/$n"; done
}
explode "$T/aar-files" "$T/aar"
explode "$T/aar-test-files" "$T/aar-test"

# aapt v1 does not know two aapt2-era idioms found in 2021 AARs; rewrite them in the exploded copies:
#   <id name="x"/>  (lifecycle, savedstate)                -> <item type="id" name="x"/>
#   <attr format=".." name="android:x"/> (constraintlayout) -> <attr name="android:x"/>
find "$T/aar" -path '*/res/values*' -name '*.xml' -exec sed -i \
  -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
  -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g' {} +

# App res is copied so that values/public.xml can be added without touching src/.
cp -R "$BASE/src/main/res" "$W/res"

# aapt v1 rejects forward references (@id/x used above its @+id/x in the same layout, e.g. material);
# declare every id the AARs' R.txt files know up front.
mkdir -p "$W/res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$T"/aar/*/R.txt 2>/dev/null | awk '$2 == "id" { print $3 }' | LC_ALL=C sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$W/res/values/aar-ids.xml"

# Library res dirs and their packages. aapt v1: the first -S wins on a name clash, so the app (first)
# overrides libraries; libraries among themselves go in target/aar/* (alphabetical) order.
RES_ARGS=()
PKGS=()
for d in "$T"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  fi
done
# src/main/java holds the R of androidx.lifecycle.extensions and play core client: aapt does not write them.
# com.stfalcon.chatkit is not served, but the app reads its R.color.black (from the app's own colours).
EXTRA=$( { printf '%s\n' "${PKGS[@]}"; echo com.stfalcon.chatkit; } | grep -vx 'androidx.lifecycle.extensions\|com.google.android.play.core.client' | sort -u | paste -sd: -)

COMMON=(package -f --auto-add-overlay --no-crunch -M "$BASE/src/main/AndroidManifest.xml"
        -I "$FRAMEWORK" -S "$W/res" "${RES_ARGS[@]}")

# Pass 1: link without pinning, only to learn which resources exist (real names).
"$AAPT" "${COMMON[@]}" -F "$W/pass1/res.ap_" >"$W/pass1.log" 2>&1 || { cat "$W/pass1.log"; exit 1; }
"$AAPT" dump resources "$W/pass1/res.ap_" >"$W/pass1/dump.txt"

# public.xml = (ids in hand-written R.java) ∩ (resources aapt really has).
# R field names mangle '.' to '_', so map through the real names from the dump.
awk -v app="$APP_PKG" '
  FNR==NR {
    if (match($0, /spec resource 0x[0-9a-f]+ [^:]+:[^\/]+\/[^:]+:/)) {
      s = substr($0, RSTART, RLENGTH); sub(/^spec resource 0x[0-9a-f]+ [^:]+:/, "", s); sub(/:$/, "", s)
      split(s, a, "/"); m = a[2]; gsub(/\./, "_", m); real[a[1] "/" m] = a[2]
    }
    next
  }
  /class[ \t]+[A-Za-z_]+/ { if (match($0, /class[ \t]+[A-Za-z_]+/)) { t = substr($0, RSTART, RLENGTH); sub(/class[ \t]+/, "", t) } }
  /int[ \t]+[A-Za-z0-9_]+[ \t]*=[ \t]*(0x[0-9A-Fa-f]+|[0-9]+)[ \t]*;/ {
    if (t == "styleable") next
    line = $0; sub(/.*int[ \t]+/, "", line); n = line; sub(/[ \t]*=.*/, "", n)
    v = line; sub(/.*=[ \t]*/, "", v); sub(/[ \t]*;.*/, "", v)
    if (v ~ /^0x/) id = v; else id = sprintf("0x%08x", v + 0)
    key = t "/" n
    if (key in real) {
      # ids created by @+id in layouts are not "defined" yet when aapt v1 checks <public>: declare them here
      if (t == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", real[key]
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, real[key], id
    }
    else missing++
  }
  END { if (missing) printf "aapt-link: %d R.java fields have no resource (ignored)\n", missing > "/dev/stderr" }
' "$W/pass1/dump.txt" "$APP_R" > "$W/public.body"
mkdir -p "$W/res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$W/public.body"; echo '</resources>'; } > "$W/res/values/public.xml"

# Pass 2: the real link, with fixed ids, R for every library package.
"$AAPT" "${COMMON[@]}" -m -J "$GEN" --extra-packages "$EXTRA" --non-constant-id \
        -F "$T/resources.ap_" >"$W/pass2.log" 2>&1 || { cat "$W/pass2.log"; exit 1; }

# The app keeps its hand-written R.java; verify it agrees with the table, then drop aapt's copy.
GEN_APP_R="$GEN/${APP_PKG//.//}/R.java"
r_ids() {
  awk '
    function hex(s,   i, c, r) { r = 0; s = tolower(substr(s, 3)); for (i = 1; i <= length(s); i++) { c = index("0123456789abcdef", substr(s, i, 1)) - 1; r = r * 16 + c }; return r }
    /class[ \t]+[A-Za-z_]+/ { if (match($0, /class[ \t]+[A-Za-z_]+/)) { t = substr($0, RSTART, RLENGTH); sub(/class[ \t]+/, "", t) } }
    /int[ \t]+[A-Za-z0-9_]+[ \t]*=[ \t]*(0x[0-9A-Fa-f]+|[0-9]+)[ \t]*;/ {
      if (t == "styleable") next
      line = $0; sub(/.*int[ \t]+/, "", line); n = line; sub(/[ \t]*=.*/, "", n)
      v = line; sub(/.*=[ \t]*/, "", v); sub(/[ \t]*;.*/, "", v)
      if (v ~ /^0x/) v = sprintf("%d", hex(v))
      print t "/" n, v
    }' "$1" | LC_ALL=C sort
}
r_ids "$GEN_APP_R" > "$W/gen-ids.txt"
r_ids "$APP_R" > "$W/app-ids.txt"
LC_ALL=C join "$W/app-ids.txt" "$W/gen-ids.txt" | awk '$2 != $3 { print "aapt-link: id mismatch " $1 ": R.java=" $2 " table=" $3; bad=1 } END { exit bad }'
rm -f "$GEN_APP_R"
echo "aapt-link: $(grep -c '<public' "$W/res/values/public.xml") ids pinned, R generated for $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages"
