#!/usr/bin/env python3
"""Turn a hand-kept (committed) R.java into res/values/public.xml so that aapt v1 assigns exactly
the committed ids. Field names in R use '_' where resource names may have '.', so names are mapped
back through the resources actually present in the res folder.
usage: r2public.py <R.java> <res-dir> > <res-dir>/values/public.xml"""
import os, re, sys
rjava, res = sys.argv[1], sys.argv[2]
real = {}  # (type, normalized) -> real name
for root, _, files in os.walk(res):
    folder = os.path.basename(root); rtype = folder.split('-')[0]
    for f in files:
        p = os.path.join(root, f)
        if rtype == 'values':
            if f == 'public.xml': continue
            t = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<(string|color|dimen|style|bool|integer|attr|plurals|array|string-array|integer-array|declare-styleable|item)\b([^>]*)>', t):
                tag, attrs = m.groups()
                nm = re.search(r'\bname="([^"]+)"', attrs)
                if not nm: continue
                ty = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(tag, tag)
                if tag == 'item':
                    tm = re.search(r'\btype="([^"]+)"', attrs); ty = tm.group(1) if tm else None
                if ty: real[(ty, nm.group(1).replace('.', '_'))] = nm.group(1)
            for m in re.finditer(r'@\+id/([\w.]+)', t): real[('id', m.group(1))] = m.group(1)
        else:
            real[(rtype, f.split('.')[0])] = f.split('.')[0]
            if f.endswith('.xml'):
                for m in re.finditer(r'@\+id/([\w.]+)', open(p, encoding='utf-8', errors='replace').read()):
                    real[('id', m.group(1))] = m.group(1)
print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
cls = None
src = open(rjava, encoding='utf-8').read()
for m in re.finditer(r'static final class (\w+)|static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+)\s*;', src):
    if m.group(1): cls = m.group(1); continue
    if cls and cls != 'styleable':
        name = real.get((cls, m.group(2)), m.group(2) if cls == 'id' else None)
        if name is None:
            sys.stderr.write(f'r2public: {cls}/{m.group(2)} not found in {res}, skipped\n'); continue
        if cls == 'id':  # aapt v1 checks public ids before it collects @+id from layouts: declare them
            print(f'    <item type="id" name="{name}"/>')
        print(f'    <public type="{cls}" name="{name}" id="{m.group(3)}"/>')
print('</resources>')
