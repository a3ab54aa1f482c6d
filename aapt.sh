#!/bin/bash
# Links src/main/res with the support AARs' resources into target/app.apk, writes R.java to
# target/r and unzips the AARs' classes into target/classes. Called by the pom.
set -e
cd target
mkdir -p classes r aar
res=()
pkgs=()
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F app.apk --extra-packages "$extra"
LC_ALL=C.UTF-8 jar -u0Mf app.apk -C ../src/main assets
