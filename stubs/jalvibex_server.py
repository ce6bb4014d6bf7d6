#!/usr/bin/env python3
"""Stand-in for the Jalvibex server, which can't be had here: serves the create-session call.

Usage: python3 stubs/jalvibex_server.py [--port 8080] [--min-sdk-version 1.0.0]
           [--shut-off TOKEN ...] TOKEN=PLATFORM ...
Listens on 127.0.0.1 only. Each TOKEN=PLATFORM names an app that it knows (android, ios, web).
"""
import argparse
import json
import secrets
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


def version(text):
    return tuple(int(part) for part in text.split(".") if part.isdigit())


def create_session(request, apps, shut_off, min_sdk_version):
    """The answer to one create-session request: a fresh access token, or a refusal."""
    token = request.get("app_token")
    environment = request.get("environment") or {}
    if token not in apps:
        return error(14019, "Invalid app token")
    if token in shut_off:
        return error(99099, "SDK is shut off for this app")
    if apps[token] != environment.get("platform"):
        return error(11004, "Application type mismatch")
    if version(environment.get("sdk_version", "0")) < min_sdk_version:
        return error(99098, "Unsupported SDK version")
    return {"ok": True, "result": {"access_token": secrets.token_hex(16)}}


def error(code, message):
    return {"ok": False, "error": {"code": code, "message": message}}


def main():
    parser = argparse.ArgumentParser()
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--min-sdk-version", default="0")
    parser.add_argument("--shut-off", action="append", default=[])
    parser.add_argument("apps", nargs="*", metavar="TOKEN=PLATFORM")
    args = parser.parse_args()
    apps = dict(app.split("=", 1) for app in args.apps)
    min_sdk_version = version(args.min_sdk_version)

    class Handler(BaseHTTPRequestHandler):
        def do_POST(self):
            if self.path != "/sessions":
                self.send_error(404)
                return
            request = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))) or b"{}")
            body = json.dumps(create_session(request, apps, args.shut_off, min_sdk_version)).encode()
            self.send_response(200)
            self.send_header("Content-Type", "application/json")
            self.send_header("Content-Length", str(len(body)))
            self.end_headers()
            self.wfile.write(body)

    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print(f"Jalvibex stub server on http://127.0.0.1:{args.port}/", flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
