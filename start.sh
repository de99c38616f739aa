#!/usr/bin/env bash
# Starts the stand-in game with the mod (see README); builds first when the mod is not built yet.
cd "$(dirname "$0")" || exit 1
[ -f 001_talmezo/target/talmezo-2.1710.jar ] || mvn -q -B package -DskipTests || exit 1
exec java -Xshare:off --add-opens java.base/java.net=ALL-UNNAMED -Djava.system.class.loader=host.GameLoader -cp "stubs/target/classes:stubs/target/lib/*" host.Host "$@"
