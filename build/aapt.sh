#!/usr/bin/env bash
# Makes cv.tvplus.R, the R classes of the libraries (their code reads them at run time), and the
# resource apk that Robolectric reads: Debian's aapt over src/main/res and every AAR's res/, linked
# against Debian's framework-res.apk (API 29). Library resources that name framework attributes
# newer than API 29 lose those items first (build/filter-res.py).
set -e
cd "$(dirname "$0")/.."
FW=/usr/share/android-framework-res/framework-res.apk
OUT=target/generated-sources/r
TMP=$(mktemp -d target/aapt.XXXX)
rm -rf target/res-libs && mkdir -p target/res-libs
args=(); pkgs=()
for d in target/aar/*/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -s "$d/R.txt" ] && pkgs+=("$p")
  if [ -d "$d/res" ]; then
    r=target/res-libs/${d#target/aar/}
    python3 build/filter-res.py "$d/res" "$r" "$FW"
    args+=(-S "$r")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx cv.tvplus | paste -sd:)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${args[@]}" "${assets[@]}" -I "$FW" -J "$TMP" --extra-packages "$extra" \
  -F "$TMP/resources.ap_"
mv "$TMP/resources.ap_" target/resources.ap_
rm -rf "$OUT" && mkdir -p "$(dirname "$OUT")" && mv "$TMP" "$OUT"
