#!/usr/bin/env python3
"""Makes the plain screenshot images that stubs/sample-data.json names (small PNGs: a coloured bar over grey)."""
import os
import struct
import zlib

HERE = os.path.dirname(os.path.abspath(__file__))
IMAGES = {"msg-1.png": (37, 211, 102), "msg-2.png": (225, 48, 108), "msg-3.png": (0, 136, 204), "msg-4.png": (255, 252, 0)}
WIDTH, HEIGHT = 90, 160


def png(color):
    rows = b""
    for y in range(HEIGHT):
        pixel = bytes(color) if y < HEIGHT // 5 else bytes((230, 230, 230))
        rows += b"\x00" + pixel * WIDTH

    def chunk(kind, body):
        return struct.pack(">I", len(body)) + kind + body + struct.pack(">I", zlib.crc32(kind + body) & 0xFFFFFFFF)

    header = struct.pack(">IIBBBBB", WIDTH, HEIGHT, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(rows, 9)) + chunk(b"IEND", b"")


for name, color in IMAGES.items():
    with open(os.path.join(HERE, "screenshots", name), "wb") as out:
        out.write(png(color))
