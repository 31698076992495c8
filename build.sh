#!/bin/sh
set -e
mvn -q test-compile
m=~/.m2/repository
{ echo '<resources>'
  sed 's/_\([A-Z]\)/.\1/g' src/main/java/com/pritavo/books11546/R.java | awk '/class [a-z]/ { t = $5 } / int / {
    if (t == "id") print "<item type=\"id\" name=\"" $4 "\"/>"
    print "<public type=\"" t "\" name=\"" $4 "\" id=\"" int($6) "\"/>" }'
  echo '</resources>'; } > src/main/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $m/org/robolectric/android-all/14-*/*.jar -F target/resources.ap_
(cd target && jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar && cd test-classes && jar xf ../classes.jar)
mvn test
