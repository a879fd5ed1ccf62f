#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aars, compiles the app's and the libraries' resources
# with Debian's aapt v1 into R classes and target/resources.ap_, puts the AARs' classes into
# target/classes, builds the native-library stand-in and writes Robolectric's test config.
set -euo pipefail
AAPT=${1:-aapt}
FRAMEWORK=${2:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/aar-res $T/classes $T/generated-sources/r $T/native $T/test-classes/com/android/tools

# 1. unpack each AAR once
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [[ -d $dir ]] || { mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"; }
done

# 2. library resources, rewritten for aapt v1 (meaning unchanged)
rm -rf $T/aar-res && mkdir -p $T/aar-res
packages=()
res_args=()
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [[ -n $pkg ]] && packages+=("$pkg")
  [[ -d $dir/res ]] || continue
  [[ -n $(ls -A "$dir/res") ]] || continue
  cp -r "$dir/res" "$T/aar-res/$name"
  find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
  find "$T/aar-res/$name" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$T/aar-res/$name")
done
extra=$(printf '%s\n' "${packages[@]}" com.ralretro.common | sort -u | grep -vx com.ralretro.wy.weather | paste -sd:)

# 3. aapt: R for the app, common and every library package, and the resource table for Robolectric
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_

# test-only AARs (Robolectric's): classes only, onto the test class path
for aar in $T/aars-all/*.aar; do
  [[ -f $T/aars/$(basename "$aar") ]] && continue
  unzip -p "$aar" classes.jar > $T/test-aar.jar && unzip -q -o $T/test-aar.jar -d $T/test-classes
done
rm -f $T/test-aar.jar

# 4. AAR classes onto the class path; code built on android.support is renamed to androidx
jarjar=$(ls $T/tools/*.jar | paste -sd:)
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  stamp=$T/aar/.$name.classes
  [[ -f $stamp ]] && continue
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [[ -f $jar ]] || continue
    if unzip -p "$jar" 2>/dev/null | grep -ac 'android/support/' >/dev/null; then
      java -cp "$jarjar" org.pantsbuild.jarjar.Main process build/jetify.rules "$jar" "$jar.jetified"
      jar=$jar.jetified
    fi
    unzip -q -o "$jar" -d $T/classes
  done
  touch "$stamp"
done

# 5. stand-in of the app's native library "common" (stubs/native)
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" \
  -o $T/native/libcommon.so stubs/native/common.c

# 6. Robolectric reads the aapt output through this file
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ralretro.wy.weather
EOF
