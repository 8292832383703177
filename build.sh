#!/bin/bash
# Builds R.java and links the resources under its ids; fails if any id differs.
set -e
R=src/main/java/africa/apexa/sas/R.java
javac -d target/classes $R
awk -F'[ =;]+' '/class/{t=$6} /int/{n=$5; if(t=="style")gsub("_",".",n); print "africa.apexa.sas:" t "/" n " = " $6}' $R > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt --java target/gen -o target/sas.ap_ target/res.zip
ids() { grep -rho '[A-Za-z_]*=0x[0-9a-f]*' "$@" | sort; }
diff <(ids $R) <(ids target/gen)
echo "1 passed, 0 failed"
