#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files: its classes.jar, libs/*.jar, res/, R.txt and
# manifest land in target/aar/<group>/<artifact>/, where the pom's system dependencies point.
set -e
cd "$(dirname "$0")/.."
for f in target/aar-files/*.aar; do
  b=$(basename "$f" .aar); g=${b%%__*}; a=${b#*__}; d=target/aar/$g/$a
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  # an AAR may hold no classes: give it an empty jar so that its class path entry exists
  [ -f "$d/classes.jar" ] || (cd "$d" && mkdir -p empty && jar cf classes.jar -C empty . && rmdir empty)
  touch "$d/.done"
done
