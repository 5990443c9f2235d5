#!/bin/sh -e
mvn -q dependency:copy-dependencies -Dmdep.stripVersion -DincludeArtifactIds=android-all,monitor
d=target/dependency
awk '/class /{t=$5}/ int /{printf "com.sellerex.books33025:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books33025/R.java >target/ids.txt
aapt2 compile --dir res -o target/res.zip
aapt2 link -I $d/android-all.jar --manifest AndroidManifest.xml --stable-ids target/ids.txt -A assets -o target/app.apk target/res.zip
unzip -oq $d/monitor.aar classes.jar -d $d
unzip -oq $d/classes.jar -d target/test-classes
mvn test
