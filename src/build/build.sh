#!/bin/sh -e
rm -rf target/classes target/test-classes target/aar target/src
mkdir -p target/classes target/aar target/src/gen
ln -s ../../src/main/java ../../stubs target/src
for aar in $(sed -n 's/.*:aar=//p' target/deps.properties); do
  dir=target/aar/${aar##*/}
  unzip -q $aar -d $dir
  [ ! -f $dir/classes.jar ] || unzip -qo $dir/classes.jar -d target/classes
  [ ! -d $dir/res ] || res="$res -S $dir/res" packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
done
grep -rl '<id name=' target/aar | xargs sed -i 's/<id name=/<item type="id" name=/'
aapt package -f -m --auto-add-overlay --extra-packages ${packages#:} -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/src/gen -F target/resources.apk
jshell -q --class-path $(sed -n 's/.*:jar=//p' target/deps.properties | tr '\n' :) - <<EOF
var schema = new org.greenrobot.greendao.generator.Schema(1, "com.pe.entertainment.database");
var user = schema.addEntity("PE_User");
user.addIdProperty();
user.addStringProperty("userId");
user.addStringProperty("nick");
user.addStringProperty("headPhoto");
new org.greenrobot.greendao.generator.DaoGenerator().generateAll(schema, "target/src/gen");
EOF
