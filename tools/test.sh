#!/usr/bin/env bash
# The one build-and-test command (README): installs Debian's aapt and the framework resources it compiles
# against where they are missing, then builds the parts that parts.txt names and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
export MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx12g -Xss8m"
mvn -B -Dstyle.color=never clean test "$@"
