#!/usr/bin/env bash
# The app's start: serves the backend stand-in (stubs/backend) on 127.0.0.1 and launches the app
# from its launcher activity under Robolectric, printing each screen as text.
set -u
cd "$(dirname "$0")"
PORT="${PORT:-8765}"
SERVER=
if [ -d stubs/backend ]; then
    python3 -m http.server --bind 127.0.0.1 "$PORT" --directory stubs/backend >/dev/null 2>&1 &
    SERVER=$!
    trap 'kill $SERVER 2>/dev/null' EXIT
fi
mvn -q -B test -Pstart -Dapi.base.url="http://127.0.0.1:$PORT/"
