#!/usr/bin/env python3
"""Stand-in for the app's task backend and the SDK's log server, on the app's one base address
(localhost:8765). It answers the ad config of a package from apps.json beside it, checks each
request's sign the way BaseReq makes it, and records each task report and log request on stdout."""
import hashlib
import json
import os
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "apps.json"), encoding="utf-8") as f:
    APPS = json.load(f)


def sign(keys, appkey=None):
    text = "&".join(f"{k}={keys[k]}" for k in sorted(keys) if k != "sign")
    return hashlib.md5((text if appkey is None else text + "&key=" + appkey).encode()).hexdigest()


def record(kind, what):
    print(kind, json.dumps(what, ensure_ascii=False), flush=True)


def config(keys):
    app = APPS.get(keys.get("package_name"))
    if app is None:
        return "104", "unknown package", None
    if keys.get("sign") != sign(keys):
        return "103", "sign mismatch", None
    return "200", "success", app["config"]


def report(keys):
    app = next((a for a in APPS.values() if a["appid"] == keys.get("appid")), None)
    if app is None:
        return "104", "unknown app", None
    if keys.get("sign") != sign(keys, app["appkey"]):
        return "103", "sign mismatch", None
    record("report", {k: keys.get(k) for k in ("id", "status", "err_msg", "ad_channel_id")})
    return "200", "任务已完成", None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.serve("")

    def do_POST(self):
        self.serve(self.rfile.read(int(self.headers.get("Content-Length", 0))).decode())

    def serve(self, body):
        url = urlsplit(self.path)
        keys = dict(parse_qsl(body, keep_blank_values=True))
        if url.path == "/ad/config":
            answer = config(keys)
        elif url.path == "/mission/complete":
            answer = report(keys)
        elif url.path.startswith("/sdk/"):
            record("log", {"path": url.path, "query": url.query, "body": body})
            answer = "200", "ok", None
        else:
            answer = "404", "no such call", None
        text = json.dumps(dict(zip(("code", "msg", "data"), answer)), ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(text)))
        self.end_headers()
        self.wfile.write(text)


HTTPServer(("localhost", 8765), Handler).serve_forever()
