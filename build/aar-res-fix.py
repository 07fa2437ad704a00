#!/usr/bin/env python3
"""Make AAR res/ (written for aapt2) acceptable to Debian's aapt v1 and its API-29 framework-res.apk, in place.
Prints the styleables that lost android:lStar, for r-lstar.py to put it back into R.
usage: aar-res-fix.py <dir with one res dir per AAR>"""
import os, re, shutil, sys
root = sys.argv[1]
# framework-res.apk is API 29: folders for a newer API cannot link; Robolectric then takes the plain ones
for d, subs, _ in list(os.walk(root)):
    for sub in subs:
        m = re.search(r'-v(\d+)$', sub)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(d, sub))
xmls = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for p in xmls:
    if '/values' in p:
        for m in macro_re.finditer(open(p, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
styleable_re = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
def dedupe(m):
    seen, out = set(), []
    for line in re.split(r'(?<=>)', m.group(2)):
        a = re.search(r'<attr\s+name="([^"]+)"', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        out.append(line)
    return m.group(1) + ''.join(out) + m.group(3)
for p in xmls:
    s = open(p, encoding='utf-8').read(); o = s
    if '/values' in p:
        s = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)  # aapt2 shorthand
        s = macro_re.sub('', s)                                                         # aapt2 <macro>
        s = styleable_re.sub(dedupe, s)                                                  # duplicate attrs
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>',                  # fraction dimens
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)  # re-typed android: attrs
        s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
        for m in styleable_re.finditer(s):
            if '<attr name="android:lStar"' in m.group(2):
                print(re.search(r'name="([^"]+)"', m.group(1)).group(1))
        s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)                             # API 31 attr
    else:
        s = re.sub(r'\s+android:lStar="[^"]*"', '', s)                                    # API 31 attr
        s = s.replace('"@id/', '"@+id/')                                                 # forward @id refs (aapt2 allows)
    if macros and '@macro/' in s:
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    if s != o:
        open(p, 'w', encoding='utf-8').write(s)
