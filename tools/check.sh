#!/usr/bin/env bash
# Compiles what parts.txt names plus the folders given (a part being brought in), in a build folder of its own,
# three runs at most at a time on the machine; prints the compiler's errors for the files under FILTER.
# usage: tools/check.sh NAME FILTER folder[,folder...]     e.g. tools/check.sh kite ru/torbetra/kite ru/torbetra/kite,ru/torbetra/icon
set -u
name=$1 filter=$2 add=$3
cd "$(dirname "$0")/.."
log=/tmp/check-$name.log
while :; do
  for slot in 1 2; do
    exec 9>/tmp/compile.lock.$slot
    if flock -n 9; then
      MAVEN_OPTS="-Xmx14g -Xss8m" mvn -B -o -Dstyle.color=never compile -Dbuild.dir=/tmp/build-$name -Dparts.add="$add" >"$log" 2>&1
      rc=$?
      flock -u 9
      grep -E '^\[ERROR\] (file:|/|e:)' "$log" | sed -e 's|file:///tmp/build-'"$name"'/parts-src/|src/main/java/|' -e 's|/tmp/build-'"$name"'/parts-src/|src/main/java/|' -e 's|/tmp/build-'"$name"'/stubs-src/|stubs/|' | grep -F "$filter" > "$log.mine"
      grep -q "exec returned" "$log" && grep -E "\[exec\]" "$log" | grep -v "Parts:" >> "$log.mine"
      echo "exit $rc; $(grep -cE '^\[ERROR\] (file:|/)' "$log") errors in all, $(wc -l < "$log.mine") under $filter (list: $log.mine, full log: $log)"
      exit $rc
    fi
  done
  sleep 5
done
