#!/bin/bash
# Android resources without the SDK, using Debian's aapt2 (apt-get install aapt android-framework-res):
#  1. unzip every AAR Maven copied to target/aar-files, put its classes.jar (+ libs/*.jar) into target/classes
#     (target/classes is rebuilt from target/aar-classes on every run: stale app classes there, e.g. Hilt's
#     processed-root sentinel, would make kapt skip generating the Dagger component)
#  2. aapt2-compile the res/ of every AAR and of the app
#  3. link against Debian's API-29 framework-res.apk + a stub "android" package holding the newer public
#     framework resources (attr/lStar, color/system_*, ...) with IDs read from android-all's android.R
#  4. write target/app.ap_ (with src/main/assets packed in) and R.java for the app package and for every library package (--extra-packages)
set -euo pipefail
T=$1; FW29=$2; ANDROID_ALL=$3; APP=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$T/flat" "$T/generated-sources/r" "$T/aars" "$T/aar-classes"
uz() { local rc=0; unzip -qo "$@" 2>/dev/null || rc=$?; [ $rc -eq 0 ] || [ $rc -eq 11 ]; }  # 11 = pattern not in zip
OVERLAYS=(); PKGS=()
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  uz "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d"
  # Debian's aapt2 (Android 10) predates <macro> (material >= 1.8 uses it): inline @macro/x references
  grep -rlq '<macro ' "$d/res" 2>/dev/null && perl -e 'my %m; my @f = split /\n/, `grep -rl macro $ARGV[0]`;
    for (@f) { open my $h, "<", $_; local $/; my $s = <$h>; $m{$1} = $2 while $s =~ /<macro name="([^"]+)">(.*?)<\/macro>/g }
    for (@f) { open my $h, "<", $_; local $/; my $s = <$h>; close $h; $s =~ s/^\s*<macro .*?<\/macro>\s*\n//mg;
      1 while $s =~ s/\@macro\/([\w.]+)/$m{$1}/g; open $h, ">", $_; print $h $s }' "$d/res"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || uz "$j" -d "$T/aar-classes" -x 'META-INF/MANIFEST.MF'; done
done
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ "$T/flat/$n.zip" -nt "$d/res" ] || aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    OVERLAYS+=(-R "$T/flat/$n.zip")
  fi
  PKGS+=($(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2))
done
STUB="$T/android-fw-stub.apk"
if [ ! -f "$STUB" ]; then
  S="$T/android-fw-stub"; mkdir -p "$S/res/values"
  aapt2 dump resources "$FW29" | awk '/^ +resource 0x/ {print $3}' | sort -u > "$S/fw29.txt"
  javap -cp "$ANDROID_ALL" -constants 'android.R$attr' 'android.R$color' 'android.R$dimen' 'android.R$string' \
      'android.R$id' 'android.R$integer' 'android.R$bool' | perl -e 'open F, "<", shift; my %old = map { chomp; $_ => 1 } <F>;
    my %val = (color => "#000", dimen => "0dp", string => "", integer => "0", bool => "false");
    print "<resources>\n";
    while (<STDIN>) { $t = $1 if /class android\.R\$(\w+)/; next unless /public static final int (\w+) = (\d+);/;
      my ($n, $id) = ($1, $2); next if $old{"$t/$n"};
      printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $t, $n, $id;
      print $t eq "attr" ? "<attr name=\"$n\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"
          : $t eq "id" ? "<item type=\"id\" name=\"$n\"/>\n" : "<$t name=\"$n\">$val{$t}</$t>\n" }
    print "</resources>\n"' "$S/fw29.txt" > "$S/res/values/public.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  aapt2 compile --dir "$S/res" -o "$S/res.zip"
  aapt2 link -o "$STUB" --manifest "$S/AndroidManifest.xml" "$S/res.zip"
fi
rm -f "$T/flat/app.zip"; aapt2 compile --dir "$APP/src/main/res" -o "$T/flat/app.zip"
# every package the code imports an R from gets the same R class
OWN=(admin common core.navigation core.notifications core.tests core.timeoffpicker core.ui data.network feature
  feature.authentication feature.calendar feature.home feature.timeattendance multicompany organizationalchart people)
EXTRA=$( (printf '%s\n' "${PKGS[@]}"; printf 'com.lorvelin.hr.%s\n' "${OWN[@]}") | sort -u | grep -vx com.lorvelin.hr | paste -sd:)
aapt2 link -o "$T/app.ap_" -I "$FW29" -I "$STUB" --manifest "$APP/src/main/AndroidManifest.xml" \
  --min-sdk-version 26 --target-sdk-version 34 --auto-add-overlay "${OVERLAYS[@]}" -R "$T/flat/app.zip" \
  -A "$APP/src/main/assets" \
  --java "$T/generated-sources/r" --extra-packages "$EXTRA"
rm -rf "$T/classes" "$T/kotlin-classes" && cp -r "$T/aar-classes" "$T/classes"
