#!/bin/sh
# The start, under the host's part in stubs/ (after mvn package); ./run.sh data DIR: data generation into DIR.
mvn -q dependency:build-classpath -Dmdep.includeScope=runtime -Dmdep.outputFile=target/classpath.txt >&2 || exit 1
exec java -javaagent:target/morelavatfc-1.0.0-agent.jar=morelavatfc.mixins.json \
    -cp "target/classes:stubs/src/main/resources:$(cat target/classpath.txt)" host.Host "$@"
