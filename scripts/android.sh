#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aars-*, puts their
# classes on the class paths, and runs Debian's aapt on the app's and the libraries' resources. That
# gives R for the app and each library package, and target/resources.ap_ that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/generated-sources/r $t/classes $t/test-classes
res=() pkgs=()
for aar in $t/aars-main/*.aar $t/aars-test/*.aar; do
  name=$(basename "$aar" .aar)
  out=$t/classes
  if [[ $aar == $t/aars-test/* ]]; then
    [ -f $t/aars-main/$name.aar ] && continue
    out=$t/test-classes
  fi
  d=$t/aar/$name
  unzip -qo "$aar" -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $out
  [ $out = $t/classes ] && [ -d $d/res ] || continue
  # aapt 1 reads none of these aapt2-only forms; API 31+ folders use what framework-res (API 29) lacks.
  find $d/res -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  find $d/res/values* -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find $d/res -path '*/values*' -prune -o -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  res+=(-S $d/res)
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$extra"
