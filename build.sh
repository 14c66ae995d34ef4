#!/usr/bin/env bash
# Prepares the plain-Maven Android build; Maven runs it in generate-sources, after
# maven-dependency-plugin copied the AARs to target/aar/main (compile+runtime) and target/aar/all (all scopes).
#  1. lays out target/src-main: links to src/main/java (less the pom's build.excludes, passed as $2)
#     and to every stubs/<library>/ tree; kotlinc and javac compile that folder
#  2. unzips every AAR to target/aar/x/<name>/; its classes.jar (+ libs/*.jar) go to target/classes
#  3. rewrites the libraries' res/ where aapt2-only syntax or post-API-29 references would stop aapt 1
#  4. aapt 1 (Debian, against the API 29 framework-res.apk) compiles src/main/res + all library res into
#     target/resources.ap_ and writes R.java for the app and every library package into target/generated-sources/r
set -euo pipefail
cd "${1:-.}"
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml
FW_API=29   # android-framework-res 10.0.0 (Debian 12) is API 29
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/src-main"
EXCLUDES="${2:-}" python3 - "$T/src-main" <<'PY'
import os, sys
out = sys.argv[1]
rules = [l.strip() for l in os.environ["EXCLUDES"].splitlines() if l.strip()]
def excluded(rel):
    hit = False
    for r in rules:
        neg = r.startswith("!")
        p = r[1:] if neg else r
        if rel == p or rel.startswith(p.rstrip("/") + "/"):
            hit = not neg
    return hit
roots = [("src/main/java", True)] + [(os.path.join("stubs", d), False) for d in sorted(os.listdir("stubs"))] if os.path.isdir("stubs") else [("src/main/java", True)]
for root, filtered in roots:
    for d, _, files in os.walk(root):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            src = os.path.join(d, f)
            rel = os.path.relpath(src, root)
            if filtered and excluded(rel):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if os.path.lexists(dst):
                sys.exit("build.sh: " + rel + " stands twice (" + root + ")")
            os.symlink(os.path.abspath(src), dst)
PY

fix_res() {  # $1 = an unpacked library's res dir (a copy: the AAR itself is untouched)
  local res=$1 d v
  for d in "$res"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    v=$(sed -E 's/.*-v([0-9]+)$/\1/' <<<"$d")
    [[ "$v" =~ ^[0-9]+$ ]] && [ "$v" -gt "$FW_API" ] && rm -rf "$d"
  done
  find "$res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
  find "$res" -name '*.xml' ! -path '*/values*' -exec sed -i -E \
    -e 's#"@id/#"@+id/#g' -e 's# android:lStar="[^"]*"##g' {} +
  if grep -qs '<macro ' "$res"/values*/*.xml; then
    MACROS=$(cat "$res"/values*/*.xml | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g') \
    find "$res" -name '*.xml' -exec perl -i -pe '
      BEGIN { for (split /\n/, $ENV{MACROS}) { my ($k, $v) = split /\t/; $m{$k} = $v }
              for (1..5) { for (keys %m) { $m{$_} = $m{$1} if $m{$_} =~ m{^\@macro/(.+)$} && exists $m{$1} } } }
      s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
      s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;' {} +
  fi
}

rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/classes" "$T/generated-sources/r"
res_args=()
pkgs=()
for aar in "$T"/aar/all/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aar/x/$name"
  unzip -q -o "$aar" -d "$dir"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1
  done
  if [ -f "$T/aar/main/$name.aar" ] && [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && pkgs+=("$pkg")
    fix_res "$dir/res"
    res_args+=(-S "$dir/res")
  fi
done
# the base library and the stood-in libraries whose R the code reads get their own R class too
pkgs+=(cn.nortebex.baselib)
for p in stubs/*/R.package; do [ -f "$p" ] && pkgs+=($(cat "$p")); done

extra=$(IFS=:; echo "${pkgs[*]:-}")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S src/main/res "${res_args[@]}" \
  -I "$FW" ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
