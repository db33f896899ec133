#!/usr/bin/env bash
# Fetches the AARs (their POMs name AAR dependencies as jars, which Maven can't resolve), unpacks
# their classes and links all resources with Debian's aapt into R and target/resources.ap_.
set -e
cd "$(dirname "$0")"
mkdir -p target/aar target/classes target/generated-sources/r target/test-classes/com/android/tools
res=() packages=()
for item in com.google.android.material:material:1.0.0 androidx.appcompat:appcompat:1.0.0 \
    androidx.core:core:1.0.0 androidx.fragment:fragment:1.0.0 androidx.recyclerview:recyclerview:1.0.0 \
    androidx.viewpager:viewpager:1.0.0 androidx.coordinatorlayout:coordinatorlayout:1.0.0 \
    androidx.cardview:cardview:1.0.0 androidx.customview:customview:1.0.0 \
    androidx.lifecycle:lifecycle-runtime:2.0.0 androidx.lifecycle:lifecycle-viewmodel:2.0.0 \
    androidx.lifecycle:lifecycle-livedata-core:2.0.0 androidx.arch.core:core-runtime:2.0.0 \
    androidx.vectordrawable:vectordrawable:1.0.0 androidx.drawerlayout:drawerlayout:1.0.0 \
    androidx.interpolator:interpolator:1.0.0 androidx.loader:loader:1.0.0 \
    com.jakewharton:butterknife:10.2.3 com.jakewharton:butterknife-runtime:10.2.3 androidx.test:monitor:1.8.0; do
  IFS=: read -r group artifact version <<< "$item"
  dir=target/aar/$artifact
  if [ ! -d "$dir" ]; then
    curl -sSfo "$dir.aar" "https://repo.maven.apache.org/maven2/${group//.//}/$artifact/$version/$artifact-$version.aar"
    unzip -qo "$dir.aar" -d "$dir"
  fi
  unzip -qo "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.melletro.wanzhi.sj
END
