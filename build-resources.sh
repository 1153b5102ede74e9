#!/usr/bin/env bash
# Run by Maven before compiling: puts the AARs' classes on the class paths, and makes R and
# target/resources.ap_ with Debian's aapt from src/main/res and the AARs' resources.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r
res=() packages=()
for aar in $T/aar/*.aar; do
  x=$T/aar-x/$(basename "$aar" .aar)
  if [ ! -d "$x" ]; then mkdir -p "$x" && unzip -q -o "$aar" -d "$x"; fi
  [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d $T/classes -x 'META-INF/*' >/dev/null 2>&1
  for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*' >/dev/null 2>&1; done
  [ -d "$x/res" ] && res+=(-S "$x/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -n 1)")
done
for aar in $T/aar-test/*.aar; do
  [ -f "$T/aar/$(basename "$aar")" ] && continue
  x=$T/aar-x/test-$(basename "$aar" .aar)
  if [ ! -d "$x" ]; then mkdir -p "$x" && unzip -q -o "$aar" -d "$x"; fi
  [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d $T/test-classes -x 'META-INF/*' >/dev/null 2>&1
done
packages+=(com.evdevex.chatlibrary com.evdevex.viewlibrary com.evdevex.library)
extra=$(printf '%s\n' "${packages[@]}" | grep . | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
