set -e
d=target/dependency
c=node_modules/@capacitor/android/capacitor/src/main
java -jar /usr/share/java/ivy.jar -retrieve "$d/[artifact]-[revision].[ext]"
npm ci
p=com.getcapacitor.android
r=
for a in $d/*.aar; do
n=${a%.aar}
unzip -qo $a -d $n
mv $n/classes.jar $n.jar
[ -d $n/res ] && aapt2 compile --dir $n/res -o $n.zip && r="$r -R $n.zip"
p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 compile --dir $c/res -o target/cap.zip
aapt2 compile --dir src/main/res -o target/app.zip
aapt2 link -o target/app.ap_ -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml $r -R target/cap.zip -R target/app.zip --auto-add-overlay -A src/main/assets -A $c/assets --java target/gen --extra-packages $p
rm target/gen/com/renmedex/terumoarticles/R.java
k="target/classes:src/test/resources:$d/*"
javac -d target/classes -cp "$k" $(find src target/gen $c/java -name '*.java')
java -cp "$k" org.junit.runner.JUnitCore com.renmedex.terumoarticles.MainActivityTest
