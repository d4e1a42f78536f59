#!/usr/bin/env python3
"""Make an AAR's res/ folder digestible for aapt v1 (Debian's aapt, framework-res.apk of API 29).
AARs are built for aapt2 and newer platforms; aapt v1 rejects:
  * <id name="x"/>               -> rewritten as <item type="id" name="x"/>
  * <macro name="m">v</macro>    -> removed; every @macro/m is replaced by v (aapt2 inlines them too)
  * <attr name="android:X" format="..."/> (re-declared format) -> format dropped
  * android attrs the API-29 framework does not know (android:lStar, ...): inside <declare-styleable>
    replaced by an app attr named android_X (same R.styleable field name, never set); a style <item>
    or an XML attribute using it is dropped
  * the same <attr> twice in one <declare-styleable> -> second one dropped
  * <dimen name="x">30%</dimen> (fraction in a dimen tag) -> <item name="x" type="dimen">30%</item>
  * "@id/x" forward references in layouts/xml -> "@+id/x"
usage: resprep.py <framework-attrs.txt> <src-res-dir> <dst-res-dir> [compat-attrs.txt]"""
import os, re, shutil, sys

known = set(open(sys.argv[1]).read().split())
src, dst = sys.argv[2], sys.argv[3]
compat_file = sys.argv[4] if len(sys.argv) > 4 else None
dropped = []
compat = set()

def files():
    for root, _, names in os.walk(src):
        for n in names:
            yield os.path.join(root, n)

# pass 1: macros (values*/ only)
macros = {}
for f in files():
    if f.endswith('.xml') and os.path.basename(os.path.dirname(f)).startswith('values'):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
for _ in range(10):  # macros may point at macros
    for k, v in list(macros.items()):
        macros[k] = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)

def fix_macros(t):
    return re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)

def fix_values(t, f):
    t = re.sub(r'<macro name="[^"]+">.*?</macro>\s*', '', t, flags=re.S)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)

    def attr(m):
        name = m.group(2)
        if name not in known:
            # keep the styleable index field S_android_X that AAR bytecode reads (else NoSuchFieldError):
            # an app attr literally named android_X gets the same R field name, and is never set
            dropped.append(f'{f}: attr android:{name} -> app attr android_{name}')
            compat.add(name)
            return f'<attr name="android_{name}"/>'
        return f'<attr name="android:{name}"/>'
    t = re.sub(r'<attr (format="[^"]*" )?name="android:([\w]+)"( format="[^"]*")?\s*/>', attr, t)

    def item(m):
        if m.group(1) not in known:
            dropped.append(f'{f}: style item android:{m.group(1)}')
            return ''
        return m.group(0)
    t = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', item, t, flags=re.S)

    def styleable(m):
        seen = set()
        def one(a):
            key = a.group(1)
            if key in seen:
                return ''
            seen.add(key)
            return a.group(0)
        return re.sub(r'<attr [^>]*?name="([^"]+)"[^>]*?/>', one, m.group(0))
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, t, flags=re.S)
    return t

def fix_other_xml(t, f):
    def a(m):
        if m.group(1) not in known:
            dropped.append(f'{f}: xml attribute android:{m.group(1)}')
            return ''
        return m.group(0)
    t = re.sub(r'\s+android:(\w+)="[^"]*"', a, t)
    # aapt2 accepts a forward @id/x reference; aapt v1 wants the id created: use @+id/x
    return t.replace('"@id/', '"@+id/')

for f in files():
    rel = os.path.relpath(f, src)
    out = os.path.join(dst, rel)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    if f.endswith('.xml'):
        t = open(f, encoding='utf-8').read()
        t = fix_macros(t)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            t = fix_values(t, rel)
        else:
            t = fix_other_xml(t, rel)
        open(out, 'w', encoding='utf-8').write(t)
    else:
        shutil.copyfile(f, out)

if compat_file and compat:
    with open(compat_file, 'a') as cf:
        cf.write(''.join(n + '\n' for n in sorted(compat)))
for d in dropped:
    print('resprep: dropped', d, file=sys.stderr)
