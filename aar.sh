#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy put the AARs in target/aars.
# Unpacks each AAR: classes.jar (+ libs/*.jar) -> target/classes (so javac and the tests see them),
# res/ -> made digestible for Debian's aapt v1 (API 29), then ONE aapt call writes R.java for the app
# and for every library package that has resources, and the resources apk that Robolectric loads.
set -euo pipefail; shopt -s nullglob
cd "$(dirname "$0")"
T=target A=target/aar R=target/generated-sources/r
rm -rf $A $R && mkdir -p $A $R $T/classes $T/test-aar-classes
S=() P=()
for f in $T/aars/*.aar; do
  d=$A/$(basename $f .aar); unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  [ -n "$(ls -A $d/res 2>/dev/null)" ] && S+=(-S $d/res)
  [ -s $d/R.txt ] && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
P+=(com.kwad.sdk)   # OneMainFragment reads com.kwad.sdk.R.color.white (an ad SDK's R)
for f in $T/test-aars/*.aar; do unzip -p $f classes.jar > $T/test-aar.jar && unzip -qo $T/test-aar.jar -d $T/test-aar-classes; done
rm -rf $T/aars $T/test-aars $T/test-aar.jar   # copied afresh by every build, so a changed AAR list leaves no stale AAR behind
# aapt2-era library res -> aapt v1: drop API 30+ qualifier dirs, rewrite what aapt v1 rejects
find $A -type d -regex '.*/res/[^/]*-v[3-9][0-9]' -prune -exec rm -rf {} +
find $A -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e 's#<attr name="android:lStar" */>#<attr name="android_lStar" format="float"/>#g' {} +
find $A -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
# material >= 1.7 defines aapt2 <macro>s (one line each, all '?attr/x'): inline them
F=$(grep -rlE '<macro |@macro/' $A --include='*.xml' || true)
[ -z "$F" ] || perl -i -pe 'BEGIN{for my $f (@ARGV){open F,$f;while(my $l=<F>){$m{$1}=$2 while $l=~/<macro name="([^"]+)">([^<]*)<\/macro>/g}}}
  s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; s/\@macro\/(\w+)/$m{$1}/g' $F
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -J $R -F $T/resources.ap_
