#!/usr/bin/env bash
# Does for the Maven build what the Android build tools would: unpacks the AARs that
# maven-dependency-plugin copied to target/aars (classes into target/classes, res/ for aapt),
# links src/main/res with them through Debian's aapt, which writes R for every package and the
# resource APK that Robolectric reads, and links the Kotlin files the pom's exclusion list leaves in.
# Usage (from the pom): bash scripts/android.sh FRAMEWORK_RES_APK
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
framework=$1
target=$base/target
rm -rf "$target/aar-res" "$target/generated-sources/r" "$target/kotlin-sources"
mkdir -p "$target/aar-res" "$target/classes" "$target/generated-sources/r" "$target/kotlin-sources"

# R packages the code imports (com.daldania.network.R and com.umeng.message.push.R are sources of
# their own and are not generated).
packages=(com.daldania.ad com.daldania.ad.common com.daldania.ad.gdt com.daldania.ad.pangolin
  com.daldania.adkjkl.common com.daldania.basecommon com.daldania.fastcleaner
  com.daldania.fastcleaner.common com.daldania.lock)
res=()
for aar in "$target"/aars/*.aar; do
  dir=$target/aar-res/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$target/classes" -x "META-INF/*" 2>/dev/null || true; }
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects a format on a framework attribute and a bare <id/> in values
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#(<attr name="android:[^"]*")[^/>]*format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # and an id a layout names before the view that declares it
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.daldania.adkjkl
EOF

# The pom's exclusion list (the <exclude> lines of maven-compiler-plugin) applies to Kotlin too.
mapfile -t excludes < <(sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' "$base/pom.xml")
cd "$base/src/main/java"
find . -name '*.kt' | sed 's#^\./##' | while read -r file; do
  for pattern in "${excludes[@]}"; do
    # shellcheck disable=SC2053
    [[ $file == $pattern ]] && continue 2
  done
  mkdir -p "$target/kotlin-sources/$(dirname "$file")"
  ln -s "$base/src/main/java/$file" "$target/kotlin-sources/$file"
done
