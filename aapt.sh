#!/bin/sh
# Unpacks the AARs (copied to target/aar by maven-dependency-plugin), puts their classes on the
# class path (target/classes), links all resources with Debian's aapt, compiles the R classes and
# tells Robolectric where the manifest and resources are.
set -e
T=target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aarx $T/r && mkdir -p $T/aarx $T/r $T/classes $T/test-classes/com/android/tools
S=""; PKGS=""
for a in $T/aar/*.aar; do
  d=$T/aarx/$(basename $a .aar)
  unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d $d/res ]; then
    S="$S -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I $FW --extra-packages "${PKGS#:}" -J $T/r -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/r -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
P
