#!/bin/bash
# Unpacks the AARs' classes into target/classes, links all resources with Debian's aapt, writes R for
# the app and every package whose R the code imports, R2 (ButterKnife's constant copy of R) for the
# modules that use it, and the properties that let Robolectric load the linked resources.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=() pk=(com.yy.base com.yy.encryt_media com.ja.eoito com.vd.video com.yy.yy_edit_video
  com.miriria.module_login_register com.miriria.base_self_innovate butterknife)
for a in $T/aar/*.aar; do d=$T/aar/$(basename $a .aar); [ -d $d ] || unzip -qo $a -d $d; done
# Debian's aapt refuses a format on a framework attribute inside a styleable: drop it there.
sed -i 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' $T/aar/*/res/values/values.xml
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar)
  case $d in *support-*) continue;; esac
  [ -d $d/res ] && res+=(-S $d/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && [ -d $d/res -o -f $d/R.txt ] && pk+=($p)
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"
for m in com/yy/encryt_media com/miriria/module_login_register; do
  sed 's/public final class R {/public final class R2 {/' $T/generated-sources/r/$m/R.java > $T/generated-sources/r/$m/R2.java
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.sungiskc.boyskc
P
