#!/usr/bin/env bash
# Build step (run by Maven with the dependencies' files): unpacks the AARs among them, puts their
# classes into target/classes and makes R for the app and every library with Debian's aapt.
set -e
cd target
mkdir -p aar generated-sources/r
res=() packages=()
for aar in "$@"; do
  [[ $aar == *.aar ]] || continue
  dir=aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -J generated-sources/r -F app.ap_ --extra-packages "$(IFS=:; echo "${packages[*]}")"
