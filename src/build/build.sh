#!/bin/sh -e
# Maven's validate step: the AARs' classes into target/classes; R, the greenDAO classes and links
# to the sources into target/src.
rm -rf target/classes target/test-classes target/aar target/src
mkdir -p target/classes target/aar target/src/gen
ln -s ../../src/main/java ../../stubs target/src
for aar in $(sed -n 's/^.*\\:aar=//p' target/deps.properties); do
  dir=target/aar/$(basename $aar)
  unzip -q $aar -d $dir
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d target/classes
  [ ! -d $dir/res ] || res="$res -S $dir/res" packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
done
grep -rl '<id name=' target/aar | xargs sed -i 's/<id name=/<item type="id" name=/'
aapt package -m --auto-add-overlay --extra-packages ${packages#:} -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/src/gen -F target/resources.apk
java -cp $(sed -n 's/^.*\\:jar=//p' target/deps.properties | tr '\n' :) src/build/PE_Schema.java target/src/gen
