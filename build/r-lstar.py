#!/usr/bin/env python3
"""Put android:lStar (API 31; Debian's API-29 framework-res lacks it, so aapt dropped it) back into the
generated R's styleables that the AARs declare it in, as aapt2 would have: the id in sorted place, the
indices after it moved up, and <Styleable>_android_lStar. Robolectric's SDK 35 framework resolves it.
usage: r-lstar.py <R dir> <styleable>..."""
import os, re, sys
LSTAR = 0x01010647  # android.R.attr.lStar
rdir, names = sys.argv[1], sys.argv[2:]
for d, _, fs in os.walk(rdir):
    for f in fs:
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read(); o = s
        for name in names:
            a = re.search(r'public static final int\[\] %s = \{([^}]*)\};' % name, s)
            if not a:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', a.group(1))]
            at = sum(1 for i in ids if i < LSTAR)
            ids.insert(at, LSTAR)
            end = s.find('public static final int[]', a.end())
            end = len(s) if end < 0 else end
            block = re.sub(r'(public static final int %s_\w+ = )(\d+);' % name,
                           lambda m: m.group(1) + str(int(m.group(2)) + (int(m.group(2)) >= at)) + ';', s[a.end():end])
            array = 'public static final int[] %s = {\n            %s\n        };' % (name, ', '.join('0x%08x' % i for i in ids))
            field = '\n        public static final int %s_android_lStar = %d;' % (name, at)
            s = s[:a.start()] + array + field + block + s[end:]
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
