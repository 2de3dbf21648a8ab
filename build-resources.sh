#!/bin/sh
# Run by Maven (generate-sources): explodes the support library's AARs, which
# maven-dependency-plugin copied to target/aar, puts their classes on the class paths, makes R.java
# and the resource apk with aapt, and tells Robolectric where the manifest and that apk are.
set -e
top=$(pwd)
res=""
packages=""
cd target/aar
for aar in *.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir "$dir" && (cd "$dir" && jar xf "../$aar")
    case $aar in
        androidx.test.*) classes=$top/target/test-classes ;;
        *) classes=$top/target/classes ;;
    esac
    mkdir -p "$classes"
    if [ -f "$dir/classes.jar" ]; then (cd "$classes" && jar xf "$top/target/aar/$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then res="$res -S target/aar/$dir/res"; fi
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
cd "$top"
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.brileno.free.android.apple
END
