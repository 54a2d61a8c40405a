#!/usr/bin/env bash
# Starts the stand-in back end (stubs/server) on this machine: HTTPS proxy on port 8443, HTTP proxy on 8080 (or the
# ports given), trust store in target/stand-in/. It prints the JVM settings that point a run at it.
# usage: bash tools/server.sh [HTTPS_PORT HTTP_PORT]
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx12g -Xss8m"
mvn -B -q -Dstyle.color=never test-compile exec:java -Dexec.classpathScope=test \
  -Dexec.mainClass=ru.torbetra.stubserver.StubServer -Dexec.args="${1:-8443} ${2:-8080} target/stand-in/truststore.p12"
