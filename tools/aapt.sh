#!/usr/bin/env bash
# Compile app + AAR resources with Debian's aapt (v1) into one resource APK for Robolectric,
# and generate R.java for the app package and for every AAR package (--extra-packages).
# usage: aapt.sh <module basedir> <builddir> <framework-res.apk> [committed R.java]
set -euo pipefail
BASE=$1; BUILD=$2; FRAMEWORK=$3; COMMITTED_R=${4:-}
TOOLS=$(cd "$(dirname "$0")" && pwd)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
OUT=$BUILD/android
GEN=$BUILD/generated-sources/r
MAX_RES_VERSION=${MAX_RES_VERSION:-29}   # the API level of Debian's framework-res.apk

# the prepared AAR resources (libres/) are kept while the AAR list is unchanged
if ! cmp -s "$BUILD/aars/order.txt" "$OUT/order.txt"; then rm -rf "$OUT"; fi
find "$OUT" -mindepth 1 -maxdepth 1 ! -name libres ! -name compat-attrs.txt ! -name framework-attrs.txt \
  ! -name order.txt -exec rm -rf {} + 2>/dev/null || true
rm -rf "$GEN"; mkdir -p "$OUT/assets" "$GEN"

# explode each copied .aar into aars/<scope>/<artifactId-version>/ (maven-dependency-plugin has no 'aar' unarchiver)
for scope in main test; do
  mkdir -p "$BUILD/aars/$scope"
  for f in "$BUILD/aars/$scope-files"/*.aar; do
    [ -e "$f" ] || continue
    d="$BUILD/aars/$scope/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; fi
  done
done

# public attrs of the framework aapt links against
[ -s "$OUT/framework-attrs.txt" ] || aapt dump resources "$FRAMEWORK" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+' \
  | sed 's|.*android:attr/||' | sort -u > "$OUT/framework-attrs.txt"

# AAR folders in Maven resolution order (dependents before their dependencies)
res_args=(); pkgs=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)                 # artifactId-version
  dir=""
  for d in "$BUILD/aars/main/$name" "$BUILD/aars/test/$name"; do [ -d "$d" ] && dir=$d && break; done
  [ -n "$dir" ] || { echo "aapt.sh: no unpacked folder for $aar" >&2; exit 1; }
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -d "$OUT/libres/$name" ] || python3 "$TOOLS/resprep.py" "$OUT/framework-attrs.txt" "$dir/res" "$OUT/libres/$name" "$OUT/compat-attrs.txt" 2>>"$OUT/resprep.log"
    res_args+=(-S "$OUT/libres/$name")
  fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$OUT/assets/"; fi
done < <(tr ':' '\n' < "$BUILD/aars/order.txt")

cp "$BUILD/aars/order.txt" "$OUT/order.txt"

# declare the android_X stand-in attrs once (see resprep.py)
if [ -s "$OUT/compat-attrs.txt" ]; then
  mkdir -p "$OUT/compat-res/values"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    sort -u "$OUT/compat-attrs.txt" | sed 's|.*|    <attr name="android_&" format="reference\|string\|integer\|float\|boolean\|color\|dimension\|fraction"/>|'
    echo '</resources>'; } > "$OUT/compat-res/values/compat_attrs.xml"
  res_args+=(-S "$OUT/compat-res")
fi

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/assets/"

# Optional: the app keeps a committed R.java with fixed ids (COMMITTED_R=path/to/R.java).
# Its ids go into a public.xml in a copy of res/, and aapt's own R.java for the app package is discarded.
APP_RES="$BASE/src/main/res"
if [ -n "${COMMITTED_R:-}" ]; then
  rm -rf "$OUT/app-res"; cp -r "$APP_RES" "$OUT/app-res"; APP_RES="$OUT/app-res"
  python3 "$TOOLS/r2public.py" "$COMMITTED_R" "$APP_RES" > "$APP_RES/values/public.xml" 2> "$OUT/r2public.log"
fi

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --max-res-version "$MAX_RES_VERSION" \
  -M "$OUT/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$APP_RES" "${res_args[@]}" \
  -A "$OUT/assets" \
  -J "$GEN" --extra-packages "$extra" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
set +x
if [ -n "${COMMITTED_R:-}" ]; then
  app_r="$GEN/$(echo "$APP_PKG" | tr . /)/R.java"
  # every committed id must equal the one aapt assigned, then drop aapt's copy (the committed one is compiled)
  python3 - "$COMMITTED_R" "$app_r" <<'PY'
import re, sys
def ids(p):
    out = {}; cls = None
    for m in re.finditer(r'static final class (\w+)|static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+)', open(p).read()):
        if m.group(1): cls = m.group(1)
        elif cls != 'styleable': out[(cls, m.group(2))] = int(m.group(3), 16)
    return out
c, g = ids(sys.argv[1]), ids(sys.argv[2])
bad = [(k, hex(v), hex(g[k])) for k, v in c.items() if k in g and g[k] != v]
if bad: sys.exit('committed R.java differs from the APK: %s' % bad)
missing = sorted('%s/%s' % k for k in c if k not in g)
print('aapt.sh: %d committed ids match the APK, %d have no resource yet' % (len(c) - len(missing), len(missing)))
PY
  rm -f "$app_r"
fi

# Every R.java that aapt wrote holds all symbols (some MB each). Keep one full copy, aapt.R, with
# non-final nested classes, and make each library R a set of empty subclasses of it: the JVM finds
# a static field through the superclass, so library bytecode reads the same ids.
full="$GEN/aapt/R.java"; mkdir -p "$GEN/aapt"
first=$(find "$GEN" -name R.java ! -path "$GEN/aapt/*" -print -quit)
sed -e 's/^package .*;/package aapt;/' -e 's/public static final class /public static class /' "$first" > "$full"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {/\1/p' "$full")
app_r="$GEN/$(echo "$APP_PKG" | tr . /)/R.java"
find "$GEN" -name R.java ! -path "$GEN/aapt/*" ! -path "$app_r" | while read -r r; do
  pkg=$(sed -n 's/^package \(.*\);/\1/p' "$r")
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "    public static final class $t extends aapt.R.$t {}"; done
    echo "}"; } > "$r"
done
