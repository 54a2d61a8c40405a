#!/usr/bin/env python3
"""Dev-time helper: rewrites the flat dependency block of pom.xml (between its two marker comments) from
tools/resolved.txt (the output of tools/resolve.py). Kotlin's own artifacts are pinned by hand in pom.xml."""
import os, re
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
rows = [l.split('\t') for l in open(os.path.join(root, 'tools/resolved.txt')).read().split('\n') if l.strip()]
out = []
for kind, c in rows:
    g, a, v = c.split(':')
    if g.startswith('org.jetbrains.kotlin') or kind == 'pom':
        continue
    t = '<type>aar</type>' if kind == 'aar' else ''
    out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
               "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
pom = open(os.path.join(root, 'pom.xml')).read()
begin, end = '<!-- resolved: begin -->', '<!-- resolved: end -->'
pom = re.sub(re.escape(begin) + '.*?' + re.escape(end), lambda m: begin + '\n' + '\n'.join(out) + '\n    ' + end, pom, flags=re.S)
open(os.path.join(root, 'pom.xml'), 'w').write(pom)
