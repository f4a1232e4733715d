#!/bin/bash
# Android part of the Maven build, run by the pom in generate-sources, from the project directory.
# Needs Debian's aapt and android-framework-res, and unzip.
# Arguments: the build folder (default target). BUILD_FILES may name another list than build-files.txt.
#  in:  build-files.txt, stubs/, target/aars.txt (the AAR files, written by maven-dependency-plugin),
#       src/main/AndroidManifest.xml, src/main/res, src/main/assets
#  out: target/src/            copies of the listed source files and of stubs/ (the compilers' only source root)
#       target/classes/        classes of every AAR (Maven puts no AAR on a class path), anew each build so
#                              that no class of an earlier build is left to resolve against
#       target/src/.../R.java  the app's R, and one small R per library package
#       target/resources.ap_   the resource APK that Robolectric loads
#       target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
T=$(realpath -m "${1:-target}")
LIST=$(realpath "${BUILD_FILES:-build-files.txt}")
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP=$(pkg $MANIFEST)
RPKG=$APP

# 0. the sources to compile: files of src/main/java matched by a line of build-files.txt
#    (bash patterns: * within a folder, ** any depth; # starts a comment), and every file of stubs/
rm -rf $T/src && mkdir -p $T/src
(cd src/main/java && shopt -s globstar nullglob && while read -r p; do
  [[ -z "$p" || "$p" == \#* ]] && continue
  n=0
  for f in $p; do if [ -f "$f" ]; then cp --parents "$f" "$T/src/"; n=$((n+1)); fi; done
  if [ $n = 0 ]; then echo "build-files.txt: no file matches $p" >&2; fi
done < "$LIST")
[ ! -d stubs ] || (cd stubs && find . -name '*.java' -o -name '*.kt' | xargs -r cp --parents -t "$T/src/")

# 1. unpack the AARs (once per set of AARs)
if ! cmp -s $T/aars.txt $T/aar/aars.txt || [ ! -d $T/aar-classes ]; then
  rm -rf $T/aar $T/aar-classes && mkdir -p $T/aar $T/aar-classes
  for f in $(tr ':' ' ' < $T/aars.txt); do
    d=$T/aar/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/aar-classes; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $T/aar-classes; fi; done
  done

  # 2. make the libraries' resources acceptable to aapt 1 (framework attributes up to API 29)
  cat $T/aar/*/res/values/values.xml 2>/dev/null |
    sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' > $T/aar/macros.sed
  for r in $T/aar/*/res; do
    rm -rf "$r"/*-v3[0-9] "$r"/*-v[4-9][0-9]            # configurations for API 30+
    find "$r" -name '*.xml' -exec sed -i -f $T/aar/macros.sed \
      -e '/<macro /d' \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>|<item name="\1" type="dimen">\2</item>|g' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    find "$r" -name '*.xml' ! -path '*/values*' -exec sed -i 's|"@id/|"@+id/|g' {} +   # forward references
  done
  cp $T/aars.txt $T/aar/aars.txt
fi
rm -rf $T/classes && cp -a $T/aar-classes $T/classes
S=()
for r in $T/aar/*/res; do [ -n "$(ls -A "$r")" ] && S+=(-S "$r"); done

# 3. aapt: resource APK and the app's R.java (ids pinned by src/main/res/values/public.xml)
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M $MANIFEST -I $FW -S src/main/res "${S[@]}" "${A[@]}" \
  --custom-package $RPKG -J $T/src -F $T/resources.ap_

# 4. library R classes: each nested class extends the app's, so every field resolves to the app's value
R=$T/src/${RPKG//.//}/R.java
sed -i 's/public static final class /public static class /' $R
# core's ColorStateListItem_android_lStar (API 31 attr, removed above) reads the same slot as lStar
sed -i 's/^\(\s*public static final int ColorStateListItem_lStar\s*=\s*\([0-9]*\);\)/\1 public static final int ColorStateListItem_android_lStar = \2;/' $R
TYPES=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' $R)
for m in $T/aar/*/AndroidManifest.xml; do
  p=$(pkg $m); [ -n "$p" ] && [ "$p" != "$RPKG" ] || continue
  f=$T/src/${p//.//}/R.java; mkdir -p $(dirname $f)
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $RPKG.R.$t {}"; done
    echo "}"; } > $f
done

# 5. tell Robolectric (binary resources) where the APK and manifest are
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$APP
EOT
