#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in process-sources, from the root):
# AAR classes into target/classes, aapt2 resources of the AARs and of src/main/res into one
# resource table with the assets (target/resources.ap_), R classes compiled into target/classes,
# and the file that points Robolectric at the resource table.
set -euo pipefail
t=target
aars=$t/aars; work=$t/aar; flat=$t/res-flat; gen=$t/generated-r
mkdir -p "$work" "$flat" "$gen" "$t/classes" "$t/test-classes/com/android/tools"

# Framework resources: android-all 14's table, converted to a binary apk that aapt2 can read.
fw=$t/framework/android-34.apk
if [ ! -f "$fw" ]; then
  rm -rf "$t/framework/raw" && mkdir -p "$t/framework/raw"
  unzip -q -o "$t"/framework/android-all-14-*.jar 'AndroidManifest.xml' 'resources.arsc' 'res/*' -d "$t/framework/raw"
  (cd "$t/framework/raw" && zip -q -0 -r ../raw.apk .)
  aapt2 convert --output-format binary -o "$fw" "$t/framework/raw.apk"
fi

# AARs: classes into target/classes; res compiled (Material's <macro> expanded first).
libs=(); pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir=$work/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' >/dev/null
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      if grep -rqs '<macro ' "$dir/res"; then
        python3 - "$dir/res" <<'EOF'
import re, sys, pathlib
res = pathlib.Path(sys.argv[1])
macros = {}
for f in res.rglob('*.xml'):
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
        macros[m.group(1)] = m.group(2).strip()
for f in res.rglob('*.xml'):
    s = f.read_text()
    n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
    n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], n)
    if n != s: f.write_text(n)
EOF
      fi
      aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    fi
  fi
  [ -f "$flat/$name.zip" ] && libs+=(-R "$flat/$name.zip")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# Assets: the time-zone rules that app.nortatia.TzdbAssetLoader reads, from the threetenbp jar.
mkdir -p "$t/assets" && unzip -q -o "$t"/framework/threetenbp-*.jar 'org/threeten/bp/TZDB.dat' -d "$t/assets"

# The app's own resources, linked last so that they override the libraries'.
rm -f "$flat/app.zip"
aapt2 compile --dir src/main/res -o "$flat/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" com.quamera.nofsdk | sort -u | paste -sd: -)
rm -rf "$gen" && mkdir -p "$gen"
aapt2 link -o "$t/resources.ap_" -I "$fw" --manifest src/main/AndroidManifest.xml --auto-add-overlay -A "$t/assets" \
  "${libs[@]}" -R "$flat/app.zip" --java "$gen" --extra-packages "$extra"
find "$gen" -name R.java > "$t/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$t/classes" @"$t/r-sources.txt"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zenretix.customer
EOF
