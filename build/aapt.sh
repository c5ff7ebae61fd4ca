#!/usr/bin/env bash
# Packs the app's resources with every AAR's into target/resources.ap_ (Debian's aapt), writes the
# R classes of the library packages, and unpacks the AARs' classes into target/classes so that
# javac and the tests see them. Run by Maven in generate-sources, after copy-dependencies has put
# the AARs into target/aar.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/aapt
rm -rf "$T/aar-x" "$T/aapt-pass1" "$T/public-res" "$GEN"
mkdir -p "$T/aar-x" "$T/aapt-pass1" "$T/public-res/values" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

res_dirs=() packages=()
for aar in "$T"/aar/*.aar; do
    x="$T/aar-x/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
        # unzip warns (1) of an empty jar and exits 11 where a jar has nothing to leave out
        [ -f "$jar" ] || continue
        unzip -qq -o "$jar" -d "$T/classes" -x 'META-INF/*' 'module-info.class' 2>/dev/null || case $? in 1|11) ;; *) exit 1 ;; esac
    done
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
    [ -d "$x/res" ] || continue
    # What aapt1 cannot read in these AARs, written the way it can.
    rm -rf "$x"/res/*-v3[0-9]*
    find "$x/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' {} +
    find "$x/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$x/res")
done
extra=$(IFS=:; echo "${packages[*]}")

pack() { # $1: apk, $2: folder for R.java, the rest: extra -S
    local apk=$1 java=$2; shift 2
    aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
        -S src/main/res "$@" "${res_dirs[@]}" -I "$FRAMEWORK" -J "$java" \
        --extra-packages "$extra" -F "$apk"
}

# Every resource that ships keeps the number the committed R classes give it: a first pass lists
# the resources, and public.xml pins those of them that the committed R classes name.
pack "$T/aapt-pass1/resources.ap_" "$T/aapt-pass1"
aapt dump resources "$T/aapt-pass1/resources.ap_" | sed -n 's/.*spec resource 0x[0-9a-f]* [^:]*:\([a-z]*\)\/\([^:]*\):.*/\1 \2/p' \
    | awk -v files="src/main/java/com/app/qubednetwork/R.java src/main/java/androidx/lifecycle/runtime/R.java src/main/java/androidx/recyclerview/R.java" '
    BEGIN {
        n = split(files, f, " ")
        for (i = 1; i <= n; i++)
            while ((getline line < f[i]) > 0) {
                if (line ~ /static final class/) { type = line; sub(/.*class /, "", type); sub(/ .*/, "", type) }
                else if (line ~ /public static int [A-Za-z0-9_]+ = [0-9]+;/ && type != "attr" && type != "styleable") {
                    split(line, w, /[ =;]+/); id[type " " w[5]] = w[6]
                }
            }
        print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>"
    }
    { key = $1 " " $2; gsub(/\./, "_", key) }
    (key in id) && !(key in done) {
        done[key] = 1
        # an id that only a layout defines with @+id is not defined yet where public.xml is read
        if ($1 == "id") printf "    <item type=\"id\" name=\"%s\"/>\n", $2
        printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $2, id[key]
    }
    END { print "</resources>" }' > "$T/public-res/values/public.xml"
pack "$T/resources.ap_" "$GEN" -S "$T/public-res"

# The committed R classes are the ones compiled.
rm -f "$GEN/com/app/qubednetwork/R.java" "$GEN/androidx/lifecycle/runtime/R.java" "$GEN/androidx/recyclerview/R.java"

# Robolectric finds the manifest and the resources through this file.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.app.qubednetwork
PROPS
