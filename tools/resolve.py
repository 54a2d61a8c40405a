#!/usr/bin/env python3
"""Dev-time helper: resolve the AAR/jar graph Gradle-style (highest version wins),
fetching POMs with mvn, and print a flat <dependencies> block for pom.xml."""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
REPO = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
ROOTS = [l.split() [0] for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
def vkey(v):
    parts = re.split(r'[.\-]', v); out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))
    out.append((0.5, 0, ''))  # release > prerelease
    return out
def norm(v):
    v = v.strip()
    if v.startswith('[') or v.startswith('('):
        v = v.strip('[]()').split(',')[0] or v.strip('[]()').split(',')[1]
    return v.strip()
def pompath(g, a, v): return f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pompath(*c))]
    if not coords: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g, a, v in coords)
    os.makedirs(os.path.join(tempfile.gettempdir(), 'fetchpoms'), exist_ok=True)
    open(os.path.join(tempfile.gettempdir(), 'fetchpoms', 'pom.xml'), 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(tempfile.gettempdir(), 'fetchpoms', 'pom.xml'), 'dependency:resolve'], capture_output=True, text=True)
    for c in coords:
        if not os.path.exists(pompath(*c)): MISSING.add(c); print('MISSING', c, file=sys.stderr)
MISSING = set()
def recurse(g): return not g.startswith('org.jetbrains.kotlin')
best = {}; info = {}; cons = []
todo = []
for r in ROOTS:
    g, a, v = r.split(':'); todo.append((g, a, v))
while todo:
    fetch([c for c in todo if recurse(c[0])])
    nxt = []
    for g, a, v in todo:
        k = (g, a)
        if k in best and vkey(best[k]) >= vkey(v): continue
        if (g, a, v) in MISSING: continue
        best[k] = v
        if not recurse(g): continue
        root = ET.parse(pompath(g, a, v)).getroot()
        pk = root.find(NS + 'packaging'); pk = pk.text if pk is not None else 'jar'
        deps = []
        for d in root.findall(f'{NS}dependencies/{NS}dependency'):
            t = lambda n: (d.find(NS + n).text if d.find(NS + n) is not None else None)
            if t('scope') in ('test', 'provided', 'system') or t('optional') == 'true': continue
            deps.append((t('groupId'), t('artifactId'), norm(t('version'))))
        for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
            cons.append((d.find(NS+'groupId').text, d.find(NS+'artifactId').text, norm(d.find(NS+'version').text)))
        kmproot = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps)
        info[k] = ('pom' if kmproot else pk)
        nxt.extend(deps)
    todo = nxt
    if not todo:  # apply Gradle-style constraints (published as <dependencyManagement>) to modules already in graph
        todo = [(g, a, v) for g, a, v in set(cons) if (g, a) in best and vkey(v) > vkey(best[(g, a)]) and (g, a, v) not in MISSING]
out = []
for (g, a), v in sorted(best.items()):
    kind = info.get((g, a), 'leaf')
    out.append(f"{kind}\t{g}:{a}:{v}")
print('\n'.join(out))
