#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R.java and the resource apk with Debian's aapt.
# Maven runs it in the initialize phase, after copying the AARs:
#   prepare-android.sh <target folder> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2

# Unzips each AAR in $1 beside itself, and its classes.jar and libs/*.jar into the folder $2.
unpack() {
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="${aar%.aar}"
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then
                # 11: the jar holds nothing but META-INF (support-v4 is only a bundle of others)
                unzip -q -o "$jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]
            fi
        done
    done
}

unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

# Every AAR with resources gets its own R, in the package that its manifest names.
res_args=()
packages=()
for dir in "$target"/aars/main/*/; do
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$framework" \
    -S src/main/res "${res_args[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
