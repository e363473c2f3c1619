#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run by the pom in generate-sources:
#  - the classes of each AAR go onto the class path (target/classes, or target/test-classes for
#    the test-scope ones), their res/ folders to aapt;
#  - the card database asset is made from src/main/sql/englishforkids.sql;
#  - Debian's aapt makes R and the resource package (target/resources.ap_) that Robolectric reads.
set -euo pipefail
t=target
mkdir -p $t/classes $t/test-classes $t/aar-res $t/assets $t/generated-sources/r

res_args=()
for scope in main test; do
  for aar in $t/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $scope = test ] && [ -e $t/aar/main/$name.aar ] && continue
    dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
    work=$t/aar-res/$name
    if [ ! -d "$work" ]; then
      mkdir -p "$work"
      unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' -d "$work" 2>/dev/null || true
    fi
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d $dest
    done
    if [ $scope = main ] && [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
      res_args+=(-S "$work/res")
    fi
  done
done

[ -d src/main/assets ] && cp -r src/main/assets/. $t/assets/
db=$t/assets/englishforkids_android_db.sqlite
if [ -f src/main/sql/englishforkids.sql ] && [ ! $db -nt src/main/sql/englishforkids.sql ]; then
  rm -f $db
  sqlite3 $db < src/main/sql/englishforkids.sql
fi

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ \
  -S src/main/res "${res_args[@]}" -A $t/assets -0 sqlite -0 mp3 -0 ogg -0 wav \
  --extra-packages tran.nam.core:com.chaos.view:androidx.appcompat:androidx.core:androidx.recyclerview:androidx.coordinatorlayout:androidx.constraintlayout.widget:androidx.fragment:androidx.lifecycle
