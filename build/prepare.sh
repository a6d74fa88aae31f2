#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): unpacks the AARs that Maven resolved
# (target/aars.txt) so that their classes join target/classes, makes R with Debian's aapt 1
# from the app's and the libraries' resources, and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aars" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/res" "$T/classes" "$T/generated-sources/r" "$T/robolectric-config/com/android/tools"

packages=()
res_dirs=()
IFS=":" read -ra aars < "$T/aars.txt" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && { [ -s "$dir/R.txt" ] || [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; }; then
    packages+=("$pkg")
  fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    cp -r "$dir/res" "$T/res/$name"
    res_dirs+=("-S" "$T/res/$name")
  fi
done

# The app's resources; aapt 1 has no navigation type, so graphs go to xml/.
cp -r src/main/res "$T/res/app"
if [ -d "$T/res/app/navigation" ]; then mkdir -p "$T/res/app/xml"; mv "$T/res/app/navigation/"* "$T/res/app/xml/"; rmdir "$T/res/app/navigation"; fi

# Patch the copies for aapt 1 with framework API 29.
python3 - "$T/res" <<'PY'
import os, re, shutil, sys
root = sys.argv[1]
for lib in os.listdir(root):
    base = os.path.join(root, lib)
    for d in os.listdir(base):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(base, d)); continue
        for f in os.listdir(os.path.join(base, d)):
            p = os.path.join(base, d, f)
            if not f.endswith('.xml'): continue
            s = open(p, encoding='utf-8').read(); o = s
            s = s.replace('@navigation/', '@xml/')
            if d.startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
                s = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
                s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', s)
                s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
            else:
                s = s.replace('"@id/', '"@+id/')
                s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
            if s != o: open(p, 'w', encoding='utf-8').write(s)
PY

extra=$(printf '%s\n' "${packages[@]}" | grep -vx com.alderix.android | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml -S "$T/res/app" "${res_dirs[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"

# R.navigation, with the ids that the graphs got as xml resources.
r="$T/generated-sources/r/com/alderix/android/R.java"
python3 - "$r" <<'PY'
import re, sys
p = sys.argv[1]; s = open(p).read()
xml = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S).group(1)
nav = ''.join(l.replace('public static final int', 'public static final int') + '\n' for l in xml.splitlines() if 'nav_graph' in l)
s = s.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n' + nav + '    }', 1)
open(p, 'w').write(s)
PY

# Styleable indexes of android:lStar (API 31), dropped above, read the library's own lStar attribute.
grep -rl 'ColorStateListItem_lStar' "$T/generated-sources/r" | xargs sed -i \
  's/\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'

cat > "$T/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.alderix.android
PROPS
